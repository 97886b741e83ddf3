package com.zomato.dining.commons

/**
 * The snippet interaction of a dining screen, as the shared renderer and player helpers take it;
 * DiningSnippetInteractionProvider is the implementation.
 */
interface IDiningSnippetInteractionProvider
