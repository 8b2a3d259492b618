/*
 * Gson type token for parsing cached JSON into a list of MyActivityData.
 */
package com.garbenia.sports.ui.activity

import com.google.gson.reflect.TypeToken
import com.garbenia.sports.http.api.MyActivityApi

class MyActListType : TypeToken<List<MyActivityApi.MyActivityData?>?>()
