/*
 * Groups a feedback type with its questions, defaulting to none.
 */
package com.galroro.network.model

class FeedbackQuestions {
    var feedbackType: String? = null
    var questions: List<Question> = emptyList()
}
