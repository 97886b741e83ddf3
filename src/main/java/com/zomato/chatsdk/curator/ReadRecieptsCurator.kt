/*
 * Declares an empty class with no members or behavior.
 */
package com.zomato.chatsdk.curator

class ReadRecieptsCurator
