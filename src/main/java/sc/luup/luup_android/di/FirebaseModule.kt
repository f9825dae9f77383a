/*
 * Builds the Firebase service clients and the Firestore collection references the app injects.
 * Firestore, Auth, Functions and Storage each check LocationConfig.localIpAddress. When it is
 * blank they use the live project, and when it holds a host they point at that service's emulator
 * port. The collection providers take the FirebaseFirestore built below, so each reference
 * inherits that instance's emulator setting. Because everything here is @Singleton, that choice is
 * fixed once per process.
 */
package sc.luup.luup_android.di

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.auth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.firestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.functions
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.performance
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.storage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import sc.luup.luup_android.common.LocationConfig
import sc.luup.luup_android.di.annotation.CollectionReferenceAreas
import sc.luup.luup_android.di.annotation.CollectionReferenceBrokenBicycle
import sc.luup.luup_android.di.annotation.CollectionReferenceCities
import sc.luup.luup_android.di.annotation.CollectionReferenceDevices
import sc.luup.luup_android.di.annotation.CollectionReferenceEvaluationReport
import sc.luup.luup_android.di.annotation.CollectionReferenceQuaroNor
import sc.luup.luup_android.di.annotation.CollectionReferencePorts
import sc.luup.luup_android.di.annotation.CollectionReferenceUsers

@Module
@InstallIn(SingletonComponent::class)
class FirebaseModule {

    /**
     * areas collection reference
     */
    @Provides
    @Singleton
    @CollectionReferenceAreas
    fun provideCollectionReferenceAreas(
        firebaseFirestore: FirebaseFirestore
    ): CollectionReference {
        // with only scopes the call, and the result is the top-level collection at that path.
        // Changing the string changes which data every injector of this qualifier reads.
        return with(firebaseFirestore) {
            collection("areas")
        }
    }

    /**
     * brokenBicycle collection reference
     */
    @Provides
    @Singleton
    @CollectionReferenceBrokenBicycle
    fun provideCollectionReferenceBrokenBicycle(
        firebaseFirestore: FirebaseFirestore
    ): CollectionReference {
        return with(firebaseFirestore) {
            collection("brokenBicycle")
        }
    }

    /**
     * cities collection reference
     */
    @Provides
    @Singleton
    @CollectionReferenceCities
    fun provideCollectionReferenceCities(
        firebaseFirestore: FirebaseFirestore
    ): CollectionReference {
        return with(firebaseFirestore) {
            collection("cities")
        }
    }

    /**
     * devices collection reference
     */
    @Provides
    @Singleton
    @CollectionReferenceDevices
    fun provideCollectionReferenceDevices(
        firebaseFirestore: FirebaseFirestore
    ): CollectionReference {
        return with(firebaseFirestore) {
            collection("devices")
        }
    }

    /**
     * evaluationReport collection reference
     */
    @Provides
    @Singleton
    @CollectionReferenceEvaluationReport
    fun provideCollectionReferenceEvaluationReport(
        firebaseFirestore: FirebaseFirestore
    ): CollectionReference {
        return with(firebaseFirestore) {
            collection("evaluationReport")
        }
    }

    /**
     * quaroNor collection reference
     */
    @Provides
    @Singleton
    @CollectionReferenceQuaroNor
    fun provideCollectionReferenceQuaroNor(
        firebaseFirestore: FirebaseFirestore
    ): CollectionReference {
        return with(firebaseFirestore) {
            collection("quaroNor")
        }
    }

    /**
     * ports collection reference
     */
    @Provides
    @Singleton
    @CollectionReferencePorts
    fun provideCollectionReferencePorts(
        firebaseFirestore: FirebaseFirestore
    ): CollectionReference {
        return with(firebaseFirestore) {
            collection("ports")
        }
    }

    /**
     * users collection reference
     */
    @Provides
    @Singleton
    @CollectionReferenceUsers
    fun provideCollectionReferenceUsers(
        firebaseFirestore: FirebaseFirestore
    ): CollectionReference {
        return with(firebaseFirestore) {
            collection("users")
        }
    }

    /**
     * FirebaseAnalytics
     */
    @Provides
    @Singleton
    fun provideFirebaseAnalytics(): FirebaseAnalytics {
        // setAnalyticsCollectionEnabled(true) runs when the instance is first injected and
        // overrides a collection setting turned off in the manifest, so analytics are recorded
        // from then on.
        return Firebase.analytics.apply {
            setAnalyticsCollectionEnabled(true)
        }
    }

    /**
     * FirebaseAuth
     */
    @Provides
    @Singleton
    fun provideFirebaseAuth(
        localeConfig: LocationConfig
    ): FirebaseAuth {
        return Firebase.auth.apply {
            // ローカル環境に接続
            if (localeConfig.localIpAddress.isNotBlank()) {
                // useEmulator must run before the instance serves any request. apply guarantees
                // this because it runs before the instance is returned. 9099 is the Auth
                // emulator's default port.
                useEmulator(localeConfig.localIpAddress, 9099)
            }
        }
    }

    /**
     * FirebaseFirestore
     */
    @Provides
    @Singleton
    fun provideFirebaseFirestore(
        localeConfig: LocationConfig
    ): FirebaseFirestore {
        return Firebase.firestore.apply {
            // ローカル環境に接続
            if (localeConfig.localIpAddress.isNotBlank()) {
                // Firestore throws IllegalStateException if useEmulator is called after the
                // instance has been used, so this call must stay inside the provider. Port 8080 is
                // the Firestore emulator's default.
                useEmulator(localeConfig.localIpAddress, 8080)
            }
        }
    }

    /**
     * FirebaseFunctions
     */
    @Provides
    @Singleton
    fun provideFirebaseFunctions(
        localeConfig: LocationConfig
    ): FirebaseFunctions {
        // Functions are addressed in the asia-northeast1 region, so callables must exist there.
        // With the emulator, calls go to port 5001 instead of the regional endpoint.
        return Firebase.functions("asia-northeast1").apply {
            // ローカル環境に接続
            if (localeConfig.localIpAddress.isNotBlank()) {
                useEmulator(localeConfig.localIpAddress, 5001)
            }
        }
    }

    /**
     * FirebasePerformance
     */
    @Provides
    @Singleton
    fun provideFirebasePerformance(): FirebasePerformance {
        // Unlike the other services here, Performance has no emulator branch.
        return Firebase.performance
    }

    /**
     * FirebaseStorage
     */
    @Provides
    @Singleton
    fun provideFirebaseStorage(
        localeConfig: LocationConfig
    ): FirebaseStorage {
        return Firebase.storage.apply {
            // ローカル環境に接続
            if (localeConfig.localIpAddress.isNotBlank()) {
                // 9199 is the Storage emulator's default port. A blank localIpAddress leaves the
                // instance on the live bucket.
                useEmulator(localeConfig.localIpAddress, 9199)
            }
        }
    }
}
