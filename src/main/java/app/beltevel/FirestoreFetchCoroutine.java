/*
 * Runs as a resumable state machine driven by label. Label 0 writes the loading state, 1 resumes
 * after that write, 2 receives the fetch response, and 3 resumes after the result write. The view
 * model and query are parked in saved and pendingQuery across the first suspension. A Throwable
 * from any step before the final write becomes the failure value that drives the reset at the end.
 */
package app.beltevel;

import Eg.w0_2;

import authresult.AuthResult;

import authstate.AuthenticationState;
import authstate.FetchLoading;
import authstate.FetchResult;

import com.google.firebase.firestore.FirebaseFirestoreException;

import fetch.FetchUserCoroutine;

import java.util.concurrent.ExecutionException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import query.UserQuery;

import user.UserRepository;

/**
 * Marks the state as loading, fetches the user on the repository's dispatcher and stores the result;
 * on failure the form fields are cleared and the error is reported.
 */
public final class FirestoreFetchCoroutine extends We.i_2 implements Function2 {
    /**
     * Query kept across the first suspension; it is cleared before the fetch and again before the
     * result write.
     */
    public UserQuery pendingQuery;
    /**
     * Resume point from 0 to 3; any other value throws IllegalStateException.
     */
    public int label;
    /**
     * Holds the scope after create, the view model at label 1, null during the fetch, and the
     * result at label 3.
     */
    public Object saved;
    public final AuthenticationViewModel viewModel;
    public final UserQuery query;

    public FirestoreFetchCoroutine(AuthenticationViewModel viewModel, UserQuery query, Ue.a_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public final Ue.a_2 create(Object scope, Ue.a_2 completion) {
        FirestoreFetchCoroutine coroutine = new FirestoreFetchCoroutine(viewModel, query, completion);
        // The scope stored here is overwritten by the view model in the first step before anything
        // reads it.
        coroutine.saved = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FirestoreFetchCoroutine) create((Bg.E_2) scope, (Ue.a_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object suspended = Ve.a_2.COROUTINE_SUSPENDED;
        int state = label;
        AuthenticationViewModel viewModel = this.viewModel;
        w0_2 stateFlow = viewModel.state;
        Object result;
        done: {
            fetched: {
                Throwable error;
                failed: {
                    Object response;
                    awaited: {
                        UserQuery currentQuery;
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    if (state != 3) {
                                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                                    }
                                    // Label 3: the result write has finished, and the saved result
                                    // goes on to the failure check below.
                                    result = this.saved;
                                    Qe.o.b(outcome);
                                    break done;
                                }
                                // Label 2: the fetch response arrives as outcome, and any
                                // Throwable from Qe.o.b becomes the error.
                                try {
                                    Qe.o.b(outcome);
                                    response = outcome;
                                    break awaited;
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            // Label 1: the query and view model are restored from the fields set
                            // before the loading write.
                            currentQuery = this.pendingQuery;
                            viewModel = (AuthenticationViewModel) this.saved;
                            try {
                                Qe.o.b(outcome);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                        } else {
                            Qe.o.b(outcome);
                            currentQuery = query;
                            try {
                                // Copies the current state with FetchLoading as the fetch value.
                                AuthenticationState loading = AuthenticationState.copy(
                                        (AuthenticationState) stateFlow.getValue(), null, null, null, null, null, null,
                                        null, null, 0, FetchLoading.INSTANCE, false, false, false, 7679);
                                // saved and pendingQuery are filled before label becomes 1, so
                                // that step can resume if j suspends.
                                this.saved = viewModel;
                                this.pendingQuery = currentQuery;
                                label = 1;
                                stateFlow.j(null, loading);
                                if (Unit.INSTANCE == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            UserRepository repository = viewModel.userRepository;
                            // The saved fields are cleared because the query now travels inside
                            // FetchUserCoroutine.
                            this.saved = null;
                            this.pendingQuery = null;
                            label = 2;
                            FetchUserCoroutine fetch = new FetchUserCoroutine(repository, currentQuery, null);
                            // The fetch runs with repository.dispatcher as its context; a
                            // suspended result returns here, and the coroutine resumes at label 2.
                            response = Bg.H_2.A((Bg.B_2) repository.dispatcher, fetch, this);
                            if (response == suspended) {
                                return suspended;
                            }
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        // A response that is not an AuthResult throws ClassCastException here and
                        // takes the failure path.
                        result = (AuthResult) response;
                        break fetched;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Qe.o.a turns the error into the result value that Qe.m_2.a examines below.
                result = Qe.o.a(error);
            }
            // A Qe.n result skips the FetchResult write.
            if (!(result instanceof Qe.n)) {
                AuthResult authResult = (AuthResult) result;
                AuthenticationState loaded = AuthenticationState.copy((AuthenticationState) stateFlow.getValue(), null,
                        null, null, null, null, null, null, null, 0, new FetchResult(authResult), false, false, false,
                        7679);
                // The result is saved so that, after resuming at label 3, it reaches the failure
                // check unchanged.
                this.saved = result;
                this.pendingQuery = null;
                label = 3;
                stateFlow.j(null, loaded);
                if (Unit.INSTANCE == suspended) {
                    return suspended;
                }
            }
        }
        // A non-null value from Qe.m_2.a triggers the state reset and the call to d. Otherwise
        // Unit is returned.
        Throwable failure = Qe.m_2.a(result);
        if (failure != null) {
            Object expected;
            AuthenticationState current;
            // The loop reads the current state again and retries until h, given that value and the
            // new state, returns true.
            do {
                Object value;
                expected = value = stateFlow.getValue();
                current = (AuthenticationState) value;
            } while (!stateFlow.h(expected,
                    !(failure instanceof FirebaseFirestoreException) && !(failure instanceof ExecutionException)
                    ? AuthenticationState.copy(current, "", null, "", "", "", "", "", "", 0, null, true, false, false, 6402)
                    : AuthenticationState.copy(current, "", null, "", "", "", "", "", "", 0, null, false, true, false, 5378)));
            // The failure is passed to d only after the state update has succeeded.
            nn.d_2.a.d(failure);
        }
        return Unit.INSTANCE;
    }
}
