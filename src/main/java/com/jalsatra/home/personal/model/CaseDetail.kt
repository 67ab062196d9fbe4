/*
 * Pairs a list of image strings, each possibly null, with optional service page data.
 */
package com.jalsatra.home.personal.model

data class CaseDetail(val imgList: List<String?>, val userServicesResVO: UserServicePage?)
