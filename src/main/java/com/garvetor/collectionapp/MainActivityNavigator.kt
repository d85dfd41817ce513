/*
 * An empty class used as the navigator type argument of MainActivityViewModel.
 */
package com.garvetor.collectionapp

class MainActivityNavigator {

}
