/*
 * Groups a list of banners with exactly one SubBanner.
 */
package com.jalsatra.home.home.model

data class BannerList(
    val bannerList: List<Banner>,
    val subBanner: SubBanner
)
