package com.garbenia.sports.ui.fragment

import com.garbenia.sports.http.api.RankApi.RankData
import com.google.gson.reflect.TypeToken

// 类型转换辅助类
class RankListTypeToken : TypeToken<List<RankData>>() {}
