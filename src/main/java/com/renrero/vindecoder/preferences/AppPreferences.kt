/*
 * Keeps two duplicate-free lists of recent search words, one general and one for auto makers, each
 * dropping its oldest entry when full.
 */
package com.renrero.vindecoder.preferences

class AppPreferences
{

    private val MAX_SEARCH_SIZE = 30
    //search results list
    val searchResults = ArrayList<String>()

    //auto-maker search results
    val autoMakerSearchResults = ArrayList<String>()

    // A repeated word is ignored, not moved to the end; eviction starts only once the list holds
    // more than 30 entries, so the list settles at 31.
    fun addSearchResult(searchWord: String) {
        if (searchResults.contains(searchWord)) {
            return
        }
        if (searchResults.size > MAX_SEARCH_SIZE) {
            searchResults.removeAt(0)
        }
        searchResults.add(searchWord)
    }

    fun addAutoMakerSearchResults(searchWord: String) {
        if (autoMakerSearchResults.contains(searchWord)) {
            return
        }
        if (autoMakerSearchResults.size > MAX_SEARCH_SIZE) {
            autoMakerSearchResults.removeAt(0)
        }
        autoMakerSearchResults.add(searchWord)
    }

    fun AppPreferences() {
    }

}
