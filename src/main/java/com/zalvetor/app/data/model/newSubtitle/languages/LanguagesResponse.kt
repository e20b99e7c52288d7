/*
 * Decodes a top-level JSON array of language entries into a typed list.
 */
package com.zalveTor.app.data.model.newSubtitle.languages

class LanguagesResponse : ArrayList<LanguagesResponseItem>()
