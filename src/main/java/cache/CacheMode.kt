package cache

/**
 * desc   : 缓存模式
 */
enum class CacheMode {
    /** 稀疏数组 */
    SPARSE_ARRAY,

    /** 哈希表 */
    HASH_MAP,

    /** 不使用缓存 */
    NO_CACHE;

    /**
     * Callers that don't choose a mode get HASH_MAP.
     */
    companion object {
        /** 默认使用哈希表 */
        val DEFAULT = HASH_MAP
    }
}
