/*
 * A preset's name and cover path, decodable from JSON.
 */
package com.lanrotro.omaster.model

import kotlinx.serialization.Serializable

@Serializable
data class MasterPreset(val name: String, val coverPath: String)
