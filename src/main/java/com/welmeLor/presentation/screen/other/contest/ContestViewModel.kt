/*
 * Holds the contest screen's state: it loads the contest when the view model is built, can reload
 * the user and then the contest, and submits contest entries. Each operation launches a coroutine
 * in viewModelScope and collects a repository flow. Each Resource emission becomes a copy of
 * currentState through setState, and failures or completed submissions also go out as one-shot
 * ContestViewEvents through setEvent. A successful user reload or a submission without errors
 * calls getContest again, which starts its own coroutine.
 */
package com.welmeLor.presentation.screen.other.contest

import androidx.lifecycle.viewModelScope
import app.events.SessionViewModel
import event.ViewEvent
import prefs.SharedPrefs
import user.UserController
import datasource.GeneralRepository
import datasource.RemoteDataSource
import datasource.SubmitToContestCoroutine
import resource.Resource.Failure
import resource.Resource.Loading
import resource.Resource.Success
import helpers.FlowBuilders
import kotlinx.coroutines.launch
import contest.ContestViewState
import com.welmeLor.data.model.objects.user.User
import com.welmeLor.data.model.requests.contest.ContestRequest
import com.welmeLor.domain.repository.user.UserRepository

/**
 * generalRepository must also be a RemoteDataSource at runtime, because submit casts it with as,
 * which throws ClassCastException otherwise.
 */
class ContestViewModel(
    private val generalRepository: GeneralRepository,
    var userController: UserController,
    var userRepository: UserRepository,
    shares: SharedPrefs
) : SessionViewModel<ContestViewState, ContestViewModel.ContestViewEvent>(shares) {

    /**
     * The contest request starts at construction, before the view sends any event.
     */
    init {
        getContest()
    }

    override fun onTriggerEvent(event: ContestViewEvent) {
    }

    override fun createInitialState(): ContestViewState {
        return ContestViewState()
    }

    // Reloads the user, stores it and then reloads the contest.
     fun getContact(){
         viewModelScope.launch {
             // Every branch of this reload leaves isLoading false, so it shows no loading state;
             // the getContest call after success sets isLoading to true on its own.
             setState {
                 currentState.copy(isLoading = false)
             }

             userRepository.getContact().collect{
                 when(it){
                     is Success -> {
                         // The controller receives the user before the state does, so both hold
                         // the same object by the time the contest reload begins.
                         userController.setUser(it.data as User)
                         setState {
                             currentState.copy(isLoading = false, user = it.data as User)
                         }
                         // getContest launches a separate coroutine, so the contest loads
                         // alongside any later emissions from this user flow.
                         getContest()

                     }

                     is Failure -> {
                         setState {
                             currentState.copy(isLoading = false)
                         }
                         setEvent(ContestViewEvent.Error(it.error?.message))
                     }

                     is Loading -> {
                         setState {
                             currentState.copy(
                                 isLoading = false
                             )
                         }

                     }
                    else ->{
                        setState {
                        currentState.copy(
                        isLoading = false
                        )
                    }
                    }

                 }
             }
         }

    }

    private fun getContest(){
        viewModelScope.launch {
            // Loading emissions keep isLoading true, and Success and Failure clear it, so the flag
            // tracks this request until it ends.
            setState {
                currentState.copy(
                    isLoading = true
                )
            }

            generalRepository.contest().collect {
                when(it) {
                    is Success -> {
                        setState {
                            currentState.copy(isLoading = false, contest = it.data)
                        }
                    }

                    is Failure -> {
                        setState {
                            currentState.copy(
                                isLoading = false
                            )
                        }
                        // The message is null when the Failure carries no error, so Error must
                        // accept a nullable String.
                        setEvent(ContestViewEvent.Error(it.error?.message))
                    }

                    is Loading -> {

                        setState {
                            currentState.copy(
                                isLoading = true
                            )
                        }
                    }
                }
            }
        }


    }

    fun submit(contestRequest: ContestRequest) {
        viewModelScope.launch {
            setState {
                currentState.copy(
                    isLoading = true
                )
            }

            // FlowBuilders.flow turns the invoke reference of a new SubmitToContestCoroutine,
            // built with this request, into a Resource flow.
            FlowBuilders.flow(
                SubmitToContestCoroutine(generalRepository as RemoteDataSource, contestRequest)::invoke
            ).collect {
                when (it) {
                    is Success -> {
                        // A Success can still hold a server-side error; only a response without
                        // one sends OnParticipatedSuccess and refreshes the contest.
                        if (it.data.hasError()) {
                            setEvent(ContestViewEvent.Error(it.data.error))
                        } else {
                            setEvent(ContestViewEvent.OnParticipatedSuccess())
                            getContest()
                        }

                        // The response is stored in both cases, after the event has been sent, so
                        // the view can read the server's reply whether or not it reported an
                        // error.
                        setState {
                            currentState.copy(isLoading = false, response = it.data)
                        }
                    }

                    is Failure -> {
                        setState {
                            currentState.copy(
                                isLoading = false
                            )
                        }
                        setEvent(ContestViewEvent.Error(it.error?.message))
                    }

                    is Loading -> {

                        setState {
                            currentState.copy(
                                isLoading = true
                            )
                        }

                    }


                }
            }
        }
    }

    /**
     * OnParticipatedSuccess carries no data, and Error carries a message that may be null.
     */
    sealed class ContestViewEvent : ViewEvent {
        class OnParticipatedSuccess() : ContestViewEvent()
        class Error(val message: String?) : ContestViewEvent()
    }
}
