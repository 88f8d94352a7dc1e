/*
 * Holds app version details in nullable fields, so any of them may be absent.
 */
package com.mivalin.mivalin.model

data class VersionModel(
    val appVersion: String?,
    val appName: String?,
    val appUrl: String?,
    val appVersionDescription: String?,
    val appType: Int?,
    val isForcedupdate: Int?
)
