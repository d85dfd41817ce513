/*
 * Callback that reports which list position was clicked.
 */
package com.garvetor.collectionapp.interfaces

interface OnItemClick {
    fun onItemClick(position: Int)
}
