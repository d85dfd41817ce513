/*
 * Holds a search type with its chosen value and list position, which defaults to 0.
 */
package com.garvetor.collectionapp.data.model

data class CaseSearchModel(
    val SEARCH_TYPE: String? = null,
    var SEARCH_TYPE_VALUE: String? = null,
    var SEARCH_TYPE_POS: Int? = 0
)
