/*
 * Empty navigator interface; implementing it requires no members.
 */
package com.garvetor.collectionapp.ui.syc_case_fragment

interface SyncCaseNavigator {
}
