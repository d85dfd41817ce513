/*
 * Holds the GPS settings request code, database name and field data filename.
 */
package com.garvetor.collectionapp.utility

const val REQUEST_CHECK_SETTINGS_GPS: Int = 1001

const val DATABASE_NAME = "field_collection-db"
const val FIELD_DATA_FILENAME = "field_call.json"
