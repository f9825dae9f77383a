/*
 * Builds EvaluationReportService objects from the Firestore collection bound as
 * CollectionReferenceEvaluationReport and the CoroutineDispatcherIo dispatcher. Providers are kept
 * unresolved until get(), which fetches the collection, then the dispatcher, and passes both to
 * newInstance(). That static method can also be called directly with ready values. A new service
 * is built on every get().
 */
package sc.luup.luup_android.coroutine;

import com.google.firebase.firestore.CollectionReference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({"sc.luup.luup_android.di.annotation.CollectionReferenceEvaluationReport", "sc.luup.luup_android.di.annotation.CoroutineDispatcherIo"})
@DaggerGenerated
public final class EvaluationReportService_Factory implements Factory<EvaluationReportService> {
  private final Provider<CollectionReference> evaluationReportProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public EvaluationReportService_Factory(
      Provider<CollectionReference> evaluationReportProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.evaluationReportProvider = evaluationReportProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EvaluationReportService get() {
    // Resolving here rather than in the constructor means the collection reference is obtained
    // only when a service is requested.
    return newInstance(evaluationReportProvider.get(), ioDispatcherProvider.get());
  }

  public static EvaluationReportService_Factory create(
      Provider<CollectionReference> evaluationReportProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EvaluationReportService_Factory(evaluationReportProvider, ioDispatcherProvider);
  }

  public static EvaluationReportService newInstance(CollectionReference evaluationReport,
      CoroutineDispatcher ioDispatcher) {
    return new EvaluationReportService(evaluationReport, ioDispatcher);
  }
}
