/*
 * Declares an empty public class with no fields or methods.
 */
package com.garvetor.collectionapp.custom_binder;

public class Cutom {

}
