package com.elsaria.sangeethacare.m_commerce.home

/**
 * Taps on a plan card of the home footer, reported with the plan's title.
 */
interface FooterClick {
    fun getClickedPlan(plan: String)

    fun getLearnMore(plan: String)
}
