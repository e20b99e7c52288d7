/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.zalveTor.app.ui.tv.subtitle

class SubtitlePagination
