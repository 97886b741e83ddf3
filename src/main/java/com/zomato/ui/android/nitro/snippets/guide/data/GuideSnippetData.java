/*
 * Empty data class: it declares no fields, constructors or methods.
 */
package com.zomato.ui.android.nitro.snippets.guide.data;

public class GuideSnippetData {
}
