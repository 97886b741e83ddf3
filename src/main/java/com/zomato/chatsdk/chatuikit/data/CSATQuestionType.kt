/*
 * Kinds of CSAT question: free text, single choice or several choices.
 */
package com.zomato.chatsdk.chatuikit.data

enum class CSATQuestionType {
    TEXT,
    SINGLE_SELECT,
    MULTI_SELECT
}
