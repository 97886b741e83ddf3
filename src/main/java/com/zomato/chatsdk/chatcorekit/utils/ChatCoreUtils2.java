/*
 * Declares an empty final class with no fields or methods.
 */
package com.zomato.chatsdk.chatcorekit.utils;

public final class ChatCoreUtils2 {
}
