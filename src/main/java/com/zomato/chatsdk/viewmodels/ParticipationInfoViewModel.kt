package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ParticipantList
import com.zomato.chatsdk.chatuikit.data.ParticipantInfoItemData
import com.zomato.chatsdk.repositories.ParticipationInfoRepo
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The members of a group conversation as rows of the participants screen; each row starts
 * offline with the member's designation under the name, until presence updates arrive.
 */
class ParticipationInfoViewModel(private val repo: ParticipationInfoRepo) : ViewModel() {

    // Only successful loads reach the list; loading and errors leave the last list shown
    val participantsData: LiveData<List<UniversalRvData>> = MediatorLiveData<List<UniversalRvData>>().apply {
        addSource(repo.participants) { response ->
            if (response.status == ChatCoreApiStatus.SUCCESS) {
                value = toRows(response.data)
            }
        }
    }

    fun loadParticipants(conversationId: String) = repo.loadParticipants(conversationId)

    // The rows for a participant list the screen loaded itself
    fun updateParticipantsList(list: ParticipantList): List<UniversalRvData> = toRows(list)

    private fun toRows(list: ParticipantList?): List<UniversalRvData> =
        list?.participants.orEmpty().map { participant ->
            ParticipantInfoItemData(
                userData = ParticipantInfoItemData.UserData(participant.name, participant.image),
                subtitle = participant.designation,
                isOnline = false,
                userTopic = participant.presence?.presencePubsubInfo?.topic
            )
        }

    class ParticipationViewModelFactory(private val repo: ParticipationInfoRepo) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ParticipationInfoViewModel(repo) as T
    }
}
