package handler

/**
 * Common type of the HTML conversion handlers (tag, style, spannable and text handlers), so they
 * can be kept in one list.
 */
interface BaseHandler
