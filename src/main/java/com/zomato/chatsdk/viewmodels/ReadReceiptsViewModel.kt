package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.EventUser
import com.zomato.chatsdk.chatcorekit.network.response.ReadReceiptsResponse
import com.zomato.chatsdk.chatuikit.data.ParticipantInfoItemData
import com.zomato.chatsdk.curator.ReadRecieptsCurator
import com.zomato.chatsdk.repositories.ReadReceiptsRepo
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Who read a message, then who only received it, as participant rows of the message info screen.
 */
class ReadReceiptsViewModel(
    private val repo: ReadReceiptsRepo,
    private val curator: ReadRecieptsCurator
) : ViewModel() {

    // The message the screen asked for last; answers for an earlier message are dropped
    private var currentMessageId: String? = null

    // Only successful loads reach the list; loading and errors leave the last list shown
    val readReceiptsLiveData: LiveData<List<UniversalRvData>> = MediatorLiveData<List<UniversalRvData>>().apply {
        addSource(repo.receipts) { (messageId, response) ->
            if (messageId == currentMessageId && response.status == ChatCoreApiStatus.SUCCESS) {
                value = toRows(response.data)
            }
        }
    }

    init {
        repo.attach(viewModelScope)
    }

    fun loadReadReceipts(internalMessageId: String, conversationId: String) {
        currentMessageId = internalMessageId
        repo.loadReadReceipts(internalMessageId, conversationId)
    }

    // A user who read the message is listed once, under read, even if also listed as delivered
    private fun toRows(response: ReadReceiptsResponse?): List<UniversalRvData> {
        val read = response?.events?.readUsers.orEmpty()
        val readIds = read.mapNotNull { it.userId }.toSet()
        val deliveredOnly = response?.events?.deliveredUsers.orEmpty().filter { it.userId !in readIds }
        return read.map { toRow(it) } + deliveredOnly.map { toRow(it) }
    }

    private fun toRow(user: EventUser): ParticipantInfoItemData =
        ParticipantInfoItemData(
            userData = ParticipantInfoItemData.UserData(ownerName = TextData(user.userId)),
            isOnline = false,
            userTopic = user.clientId
        )

    override fun onCleared() {
        repo.detach()
        super.onCleared()
    }

    class Factory(
        private val repo: ReadReceiptsRepo,
        private val curator: ReadRecieptsCurator
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ReadReceiptsViewModel(repo, curator) as T
    }
}
