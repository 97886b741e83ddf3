/*
 * Clears all stored failed messages; a null failedMessageDao makes it a no-op.
 */
package com.zomato.chatsdk.repositories

class DeleteAllFailedMessagesJob(private val repo: ChatSDKMainActivityRepo) {
    suspend operator fun invoke() {
        repo.failedMessageDao?.deleteAll()
    }
}
