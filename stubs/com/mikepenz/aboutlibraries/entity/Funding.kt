// Stand-in for AboutLibraries' funding entry (its JVM artifact is not served here): a platform
// and the link that supports a library there.
package com.mikepenz.aboutlibraries.entity

data class Funding(val platform: String, val url: String)
