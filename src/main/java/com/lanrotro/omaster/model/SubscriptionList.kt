/*
 * Serializable subscription list; each entry pairs a name with a URL, and the list defaults to
 * empty.
 */
package com.lanrotro.omaster.model

import kotlinx.serialization.Serializable

/**
 * 订阅列表
 */
@Serializable
data class SubscriptionList(
    val subscriptions: List<Subscription> = emptyList()
)

@Serializable
data class Subscription(val name: String, val url: String)
