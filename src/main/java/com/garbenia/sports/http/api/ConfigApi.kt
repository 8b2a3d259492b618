/*
 * Names the config endpoint and its nested reply shape, whose mine-page section holds a contact
 * phone plus about-us, privacy, user and pay agreement texts.
 */
package com.garbenia.sports.http.api

import com.hjq.http.config.ApiEndpoint

class ConfigApi : ApiEndpoint {

    override fun path() = "v1/config"

    data class Config(
        val mine_page_config:MinePageConfig,
    )

    data class ContactUs(
        val phone:String,
    )



    data class MinePageConfig(
        val about_us:String,
        val contact_us:ContactUs,
        val privacy_policy:String,
        val user_agreement:String,
        val pay_agreement:String,
    )

}
