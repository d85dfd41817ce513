package com.garvetor.collectionapp;

/**
 * Ids of the bindable variables, as passed to setVariable and notifyPropertyChanged.
 */
public class BR {
  public static final int _all = 0;

  public static final int converter = 1;

  public static final int model = 2;

  public static final int path = 3;

  public static final int titleHeading = 4;

  public static final int viewModel = 5;

  public static final int welComeMsg = 6;
}
