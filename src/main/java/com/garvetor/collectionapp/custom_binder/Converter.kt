/*
 * Declares an empty singleton object that has no members.
 */
package com.garvetor.collectionapp.custom_binder

object Converter
