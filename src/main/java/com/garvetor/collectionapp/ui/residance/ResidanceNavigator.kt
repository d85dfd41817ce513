/*
 * Empty navigator type that parameterises the residence view model's base class.
 */
package com.garvetor.collectionapp.ui.residance

interface ResidanceNavigator {
}
