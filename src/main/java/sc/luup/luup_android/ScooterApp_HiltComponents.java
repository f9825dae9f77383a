/*
 * Builds the application's dependency-injection graph as one root Dagger component and a tree of
 * Hilt subcomponents, each with its own scope and module list. The tree runs SingletonC to
 * ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to
 * FragmentC and ViewC, and FragmentC to ViewWithFragmentC. Each parent-child link comes from one
 * of the small builder modules at the bottom: the module names the child as a subcomponent and
 * binds the child's Builder to the matching Hilt builder interface, so Hilt's component managers
 * can create children on demand. A child sees every binding of its ancestors but none from its
 * siblings or descendants, so the component that lists a module decides who can inject that
 * module's types.
 */
package sc.luup.luup_android;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import sc.luup.luup_android.data.repositoryimpl.di.HiltWrapper_PrdRepositoryBindModule;
import sc.luup.luup_android.data.repositoryimpl.di.HiltWrapper_RepositoryBindModule;
import sc.luup.luup_android.di.AndroidFrameworkModule;
import sc.luup.luup_android.di.AndroidPlayCoreModule;
import sc.luup.luup_android.di.AppDataModule;
import sc.luup.luup_android.di.AppsFlyerSdkModule;
import sc.luup.luup_android.di.BluetoothModule;
import sc.luup.luup_android.di.CoroutinesModule;
import sc.luup.luup_android.di.FacebookSdkModule;
import sc.luup.luup_android.di.FirebaseModule;
import sc.luup.luup_android.di.KotlinSerializationModule;
import sc.luup.luup_android.di.LocalConfigProductFlavorBindsModule;
import sc.luup.luup_android.di.LocalConfigProductFlavorModule;
import sc.luup.luup_android.di.LocationServiceModule;
import sc.luup.luup_android.di.MapPlaceSdkModule;
import sc.luup.luup_android.di.NetworkModule;
import sc.luup.luup_android.di.RepositoryBindModule;
import sc.luup.luup_android.di.RepositoryModule;
import sc.luup.luup_android.di.ResourceModule;
import sc.luup.luup_android.di.RouterModule;
import sc.luup.luup_android.di.StripeModule;
import sc.luup.luup_android.di.UseCaseBindsModule;
import sc.luup.luup_android.di.UseCaseModule;
import sc.luup.luup_android.ui.account.AccountEditActivity_GeneratedInjector;
import sc.luup.luup_android.ui.account.AccountEditViewModel_HiltModules;
import sc.luup.luup_android.ui.account.AccountSettingActivity_GeneratedInjector;
import sc.luup.luup_android.ui.account.AccountSettingViewModel_HiltModules;
import sc.luup.luup_android.ui.cyravan.CyraVanActivity_GeneratedInjector;
import sc.luup.luup_android.ui.cyravan.CyraVanViewModel_HiltModules;
import sc.luup.luup_android.ui.auth.AuthActivity_GeneratedInjector;
import sc.luup.luup_android.ui.auth.AuthViewModel_HiltModules;
import sc.luup.luup_android.ui.auth.profile_input.ProfileInputActivity_GeneratedInjector;
import sc.luup.luup_android.ui.auth.profile_input.ProfileInputFragment_GeneratedInjector;
import sc.luup.luup_android.ui.auth.profile_input.ProfileInputViewModel_HiltModules;
import sc.luup.luup_android.ui.auth.registration_coupon.RegistrationCouponActivity_GeneratedInjector;
import sc.luup.luup_android.ui.auth.registration_coupon.RegistrationCouponFragment_GeneratedInjector;
import sc.luup.luup_android.ui.auth.registration_coupon.RegistrationCouponViewModel_HiltModules;
import sc.luup.luup_android.ui.auth.registration_survey.RegistrationSurveyActivity_GeneratedInjector;
import sc.luup.luup_android.ui.auth.registration_survey.RegistrationSurveyFragment_GeneratedInjector;
import sc.luup.luup_android.ui.auth.registration_survey.RegistrationSurveyViewModel_HiltModules;
import sc.luup.luup_android.ui.browser.InAppBrowserActivity_GeneratedInjector;
import sc.luup.luup_android.ui.browser.InAppBrowserViewModel_HiltModules;
import sc.luup.luup_android.ui.camera.LuupCameraActivity_GeneratedInjector;
import sc.luup.luup_android.ui.camera.compose.LuupCameraViewModel_HiltModules;
import sc.luup.luup_android.ui.check_list.CheckListActivity_GeneratedInjector;
import sc.luup.luup_android.ui.check_list.CheckListViewModel_HiltModules;
import sc.luup.luup_android.ui.contact.ContactActivity_GeneratedInjector;
import sc.luup.luup_android.ui.contact.ContactViewModel_HiltModules;
import sc.luup.luup_android.ui.coupon.CouponListActivity_GeneratedInjector;
import sc.luup.luup_android.ui.coupon.CouponListViewModel_HiltModules;
import sc.luup.luup_android.ui.coupon.CouponRegistrationActivity_GeneratedInjector;
import sc.luup.luup_android.ui.coupon.CouponRegistrationViewModel_HiltModules;
import sc.luup.luup_android.ui.end_ride.EndRideActivity_GeneratedInjector;
import sc.luup.luup_android.ui.end_ride.EndRideViewModel_HiltModules;
import sc.luup.luup_android.ui.end_ride.compose.EndAtPortViewModel_HiltModules;
import sc.luup.luup_android.ui.end_ride.compose.EndRideReportViewModel_HiltModules;
import sc.luup.luup_android.ui.end_ride.compose.FeedbackViewModel_HiltModules;
import sc.luup.luup_android.ui.end_ride.compose.PaymentAmountViewModel_HiltModules;
import sc.luup.luup_android.ui.end_ride.compose.survey.EndRideSurveyViewModel_HiltModules;
import sc.luup.luup_android.ui.gdpr.GDPRNonComplianceActivity_GeneratedInjector;
import sc.luup.luup_android.ui.gdpr.GDPRNonComplianceFragment_GeneratedInjector;
import sc.luup.luup_android.ui.liability_insurance.LiabilityInsuranceActivity_GeneratedInjector;
import sc.luup.luup_android.ui.liability_insurance.LiabilityInsuranceViewModel_HiltModules;
import sc.luup.luup_android.ui.maintenance.MaintenanceActivity_GeneratedInjector;
import sc.luup.luup_android.ui.maintenance.MaintenanceFragment_GeneratedInjector;
import sc.luup.luup_android.ui.map2.Map2Activity_GeneratedInjector;
import sc.luup.luup_android.ui.map2.Map2ViewModel_HiltModules;
import sc.luup.luup_android.ui.map2.compose.DeviceSearchBottomSheetViewModel_HiltModules;
import sc.luup.luup_android.ui.map2.compose.HiltWrapper_PreviousLocationRepositoryEntryPoint;
import sc.luup.luup_android.ui.map2.compose.ReservationBottomSheetViewModel_HiltModules;
import sc.luup.luup_android.ui.map2.compose.ReservationSupportBottomSheetViewModel_HiltModules;
import sc.luup.luup_android.ui.map2.menu.MenuFragment_GeneratedInjector;
import sc.luup.luup_android.ui.map2.menu.MenuViewModel_HiltModules;
import sc.luup.luup_android.ui.map2.search.SearchFragment_GeneratedInjector;
import sc.luup.luup_android.ui.map2.search.SearchViewModel_HiltModules;
import sc.luup.luup_android.ui.notofication_setting.NotificationSettingActivity_GeneratedInjector;
import sc.luup.luup_android.ui.notofication_setting.NotificationSettingViewModel_HiltModules;
import sc.luup.luup_android.ui.payment.PaymentInfoActivity_GeneratedInjector;
import sc.luup.luup_android.ui.payment.PaymentInfoViewModel_HiltModules;
import sc.luup.luup_android.ui.payment.RegisterCreditCardActivity_GeneratedInjector;
import sc.luup.luup_android.ui.payment.RegisterCreditCardViewModel_HiltModules;
import sc.luup.luup_android.ui.permission.LocationAllowedActivity_GeneratedInjector;
import sc.luup.luup_android.ui.port.PortViewModel_HiltModules;
import sc.luup.luup_android.ui.port_image.PortImageFragment_GeneratedInjector;
import sc.luup.luup_android.ui.port_report.QuaroNorActivity_GeneratedInjector;
import sc.luup.luup_android.ui.port_report.QuaroNorViewModel_HiltModules;
import sc.luup.luup_android.ui.preparation.PreparationActivity_GeneratedInjector;
import sc.luup.luup_android.ui.preparation.PreparationViewModel_HiltModules;
import sc.luup.luup_android.ui.qr_reader.QrReaderActivity_GeneratedInjector;
import sc.luup.luup_android.ui.qr_reader.QrReaderCameraFragment_GeneratedInjector;
import sc.luup.luup_android.ui.qr_reader.QrReaderCameraViewModel_HiltModules;
import sc.luup.luup_android.ui.refer_friend.ReferFriendActivity_GeneratedInjector;
import sc.luup.luup_android.ui.refer_friend.ReferFriendViewModel_HiltModules;
import sc.luup.luup_android.ui.ride_history.RideHistoryActivity_GeneratedInjector;
import sc.luup.luup_android.ui.ride_history.compose.ReceiptViewModel_HiltModules;
import sc.luup.luup_android.ui.ride_history.compose.RideHistoryDetailViewModel_HiltModules;
import sc.luup.luup_android.ui.ride_history.compose.RideHistoryViewModel_HiltModules;
import sc.luup.luup_android.ui.router.RouterActivity_GeneratedInjector;
import sc.luup.luup_android.ui.router.RouterViewModel_HiltModules;
import sc.luup.luup_android.ui.rule_test.CheckRulesAdvanceActivity_GeneratedInjector;
import sc.luup.luup_android.ui.rule_test.PassedDrabeMexActivity_GeneratedInjector;
import sc.luup.luup_android.ui.rule_test.PassedDrabeMexViewModel_HiltModules;
import sc.luup.luup_android.ui.rule_test.StartDrabeMexActivity_GeneratedInjector;
import sc.luup.luup_android.ui.rule_test.StartDrabeMexViewModel_HiltModules;
import sc.luup.luup_android.ui.rule_test.DrabeMexActivity_GeneratedInjector;
import sc.luup.luup_android.ui.rule_test.DrabeMexViewModel_HiltModules;
import sc.luup.luup_android.ui.rule_test.compose.CheckRulesAdvanceViewModel_HiltModules;
import sc.luup.luup_android.ui.subscription.SubscriptionActivity_GeneratedInjector;
import sc.luup.luup_android.ui.subscription.SubscriptionViewModel_HiltModules;
import sc.luup.luup_android.worker.HiltWorkerFactoryEntryPoint;
import sc.luup.luup_android.worker.SendImageOnRideEndWorker_HiltModule;

/**
 * Holds no state and no methods of its own; it only groups the nested component and module types,
 * which Dagger and Hilt read through their annotations.
 */
public final class ScooterApp_HiltComponents {
  /**
   * Private so the enclosing class is never instantiated; only the nested types are ever used.
   */
  private ScooterApp_HiltComponents() {
  }

  @Subcomponent(
      modules = {
          AccountEditViewModel_HiltModules.BindsModule.class,
          AccountSettingViewModel_HiltModules.BindsModule.class,
          CyraVanViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          CheckListViewModel_HiltModules.BindsModule.class,
          CheckRulesAdvanceViewModel_HiltModules.BindsModule.class,
          ContactViewModel_HiltModules.BindsModule.class,
          CouponListViewModel_HiltModules.BindsModule.class,
          CouponRegistrationViewModel_HiltModules.BindsModule.class,
          DeviceSearchBottomSheetViewModel_HiltModules.BindsModule.class,
          EndAtPortViewModel_HiltModules.BindsModule.class,
          EndRideReportViewModel_HiltModules.BindsModule.class,
          EndRideSurveyViewModel_HiltModules.BindsModule.class,
          EndRideViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InAppBrowserViewModel_HiltModules.BindsModule.class,
          LiabilityInsuranceViewModel_HiltModules.BindsModule.class,
          LuupCameraViewModel_HiltModules.BindsModule.class,
          Map2ViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          NotificationSettingViewModel_HiltModules.BindsModule.class,
          PassedDrabeMexViewModel_HiltModules.BindsModule.class,
          PaymentAmountViewModel_HiltModules.BindsModule.class,
          PaymentInfoViewModel_HiltModules.BindsModule.class,
          QuaroNorViewModel_HiltModules.BindsModule.class,
          PortViewModel_HiltModules.BindsModule.class,
          PreparationViewModel_HiltModules.BindsModule.class,
          ProfileInputViewModel_HiltModules.BindsModule.class,
          QrReaderCameraViewModel_HiltModules.BindsModule.class,
          ReceiptViewModel_HiltModules.BindsModule.class,
          ReferFriendViewModel_HiltModules.BindsModule.class,
          RegisterCreditCardViewModel_HiltModules.BindsModule.class,
          RegistrationCouponViewModel_HiltModules.BindsModule.class,
          RegistrationSurveyViewModel_HiltModules.BindsModule.class,
          ReservationBottomSheetViewModel_HiltModules.BindsModule.class,
          ReservationSupportBottomSheetViewModel_HiltModules.BindsModule.class,
          RideHistoryDetailViewModel_HiltModules.BindsModule.class,
          RideHistoryViewModel_HiltModules.BindsModule.class,
          RouterViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          StartDrabeMexViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          DrabeMexViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Extending Hilt's ViewModelComponentBuilder lets ViewModelCBuilderModule expose this builder
    // under that framework type, which is the type the ViewModel factory path asks for.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One ActivityC is built for each activity instance, as a child of ActivityRetainedC through
   * ActivityCBuilderModule, so it is rebuilt with the activity while its parent's bindings carry
   * over. Its FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC its children.
   * Each *_GeneratedInjector supertype adds the injection method through which that activity
   * receives its fields from this component, so an activity using Hilt field injection must appear
   * in this list. The entry-point supertypes let framework code fetch ViewModel factories and
   * fragment and view builders from an activity's component without constructor injection.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      AccountEditActivity_GeneratedInjector,
      AccountSettingActivity_GeneratedInjector,
      CyraVanActivity_GeneratedInjector,
      AuthActivity_GeneratedInjector,
      ProfileInputActivity_GeneratedInjector,
      RegistrationCouponActivity_GeneratedInjector,
      RegistrationSurveyActivity_GeneratedInjector,
      InAppBrowserActivity_GeneratedInjector,
      LuupCameraActivity_GeneratedInjector,
      CheckListActivity_GeneratedInjector,
      ContactActivity_GeneratedInjector,
      CouponListActivity_GeneratedInjector,
      CouponRegistrationActivity_GeneratedInjector,
      EndRideActivity_GeneratedInjector,
      GDPRNonComplianceActivity_GeneratedInjector,
      LiabilityInsuranceActivity_GeneratedInjector,
      MaintenanceActivity_GeneratedInjector,
      Map2Activity_GeneratedInjector,
      NotificationSettingActivity_GeneratedInjector,
      PaymentInfoActivity_GeneratedInjector,
      RegisterCreditCardActivity_GeneratedInjector,
      LocationAllowedActivity_GeneratedInjector,
      QuaroNorActivity_GeneratedInjector,
      PreparationActivity_GeneratedInjector,
      QrReaderActivity_GeneratedInjector,
      ReferFriendActivity_GeneratedInjector,
      RideHistoryActivity_GeneratedInjector,
      RouterActivity_GeneratedInjector,
      CheckRulesAdvanceActivity_GeneratedInjector,
      PassedDrabeMexActivity_GeneratedInjector,
      StartDrabeMexActivity_GeneratedInjector,
      DrabeMexActivity_GeneratedInjector,
      SubscriptionActivity_GeneratedInjector {
    // ActivityCBuilderModule binds this builder as ActivityComponentBuilder, which
    // ActivityComponentManager obtains through the ActivityComponentBuilderEntryPoint that
    // ActivityRetainedC implements.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      ProfileInputFragment_GeneratedInjector,
      RegistrationCouponFragment_GeneratedInjector,
      RegistrationSurveyFragment_GeneratedInjector,
      GDPRNonComplianceFragment_GeneratedInjector,
      MaintenanceFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      PortImageFragment_GeneratedInjector,
      QrReaderCameraFragment_GeneratedInjector {
    // FragmentComponentManager reaches this builder as FragmentComponentBuilder through the
    // FragmentComponentBuilderEntryPoint implemented by ActivityC, the parent.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewComponentManager asks for this builder through the ViewComponentBuilderEntryPoint that
     * ActivityC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Obtained through the ViewWithFragmentComponentBuilderEntryPoint on FragmentC; without that
     * supertype there, views in fragments could not get a component of their own.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One ActivityRetainedC lives across configuration changes of an activity and is the parent of
   * both ActivityC and ViewModelC, which is why ViewModels and activities see the same retained
   * instances. The KeyModules pair with the BindsModules in ViewModelC, and the lifecycle and
   * SavedStateHandle modules supply retained-lifecycle objects to both children.
   * LocationServiceModule is listed here rather than in SingletonC, so its bindings reach the
   * activity-side tree and ViewModels but not SingletonC or ServiceC. A singleton or service
   * binding that depended on one of them would be a missing binding that Dagger rejects when it
   * builds the graph.
   */
  @Subcomponent(
      modules = {
          AccountEditViewModel_HiltModules.KeyModule.class,
          AccountSettingViewModel_HiltModules.KeyModule.class,
          CyraVanViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          CheckListViewModel_HiltModules.KeyModule.class,
          CheckRulesAdvanceViewModel_HiltModules.KeyModule.class,
          ContactViewModel_HiltModules.KeyModule.class,
          CouponListViewModel_HiltModules.KeyModule.class,
          CouponRegistrationViewModel_HiltModules.KeyModule.class,
          DeviceSearchBottomSheetViewModel_HiltModules.KeyModule.class,
          EndAtPortViewModel_HiltModules.KeyModule.class,
          EndRideReportViewModel_HiltModules.KeyModule.class,
          EndRideSurveyViewModel_HiltModules.KeyModule.class,
          EndRideViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          InAppBrowserViewModel_HiltModules.KeyModule.class,
          LiabilityInsuranceViewModel_HiltModules.KeyModule.class,
          LocationServiceModule.class,
          LuupCameraViewModel_HiltModules.KeyModule.class,
          Map2ViewModel_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          NotificationSettingViewModel_HiltModules.KeyModule.class,
          PassedDrabeMexViewModel_HiltModules.KeyModule.class,
          PaymentAmountViewModel_HiltModules.KeyModule.class,
          PaymentInfoViewModel_HiltModules.KeyModule.class,
          QuaroNorViewModel_HiltModules.KeyModule.class,
          PortViewModel_HiltModules.KeyModule.class,
          PreparationViewModel_HiltModules.KeyModule.class,
          ProfileInputViewModel_HiltModules.KeyModule.class,
          QrReaderCameraViewModel_HiltModules.KeyModule.class,
          ReceiptViewModel_HiltModules.KeyModule.class,
          ReferFriendViewModel_HiltModules.KeyModule.class,
          RegisterCreditCardViewModel_HiltModules.KeyModule.class,
          RegistrationCouponViewModel_HiltModules.KeyModule.class,
          RegistrationSurveyViewModel_HiltModules.KeyModule.class,
          ReservationBottomSheetViewModel_HiltModules.KeyModule.class,
          ReservationSupportBottomSheetViewModel_HiltModules.KeyModule.class,
          RideHistoryDetailViewModel_HiltModules.KeyModule.class,
          RideHistoryViewModel_HiltModules.KeyModule.class,
          RouterViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          StartDrabeMexViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          DrabeMexViewModel_HiltModules.KeyModule.class
      })
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // SingletonC hands this builder out as ActivityRetainedComponentBuilder through the
    // ActivityRetainedComponentBuilderEntryPoint wrapper among its supertypes.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent,
      RemoteNotificationService_GeneratedInjector {
    /**
     * ServiceComponentManager gets this builder through the ServiceComponentBuilderEntryPoint that
     * SingletonC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AndroidFrameworkModule.class,
          AndroidPlayCoreModule.class,
          AppDataModule.class,
          ApplicationContextModule.class,
          AppsFlyerSdkModule.class,
          BluetoothModule.class,
          CoroutinesModule.class,
          FacebookSdkModule.class,
          FirebaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_PrdRepositoryBindModule.class,
          HiltWrapper_RepositoryBindModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          KotlinSerializationModule.class,
          LocalConfigProductFlavorBindsModule.class,
          LocalConfigProductFlavorModule.class,
          MapPlaceSdkModule.class,
          NetworkModule.class,
          RepositoryBindModule.class,
          RepositoryModule.class,
          ResourceModule.class,
          RouterModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          SendImageOnRideEndWorker_HiltModule.class,
          StripeModule.class,
          UseCaseBindsModule.class,
          UseCaseModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements ScooterApp_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_PreviousLocationRepositoryEntryPoint,
      HiltWorkerFactoryEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed by ActivityC, next to FragmentCBuilderModule, which is why both fragments and plain
   * views get children of the activity component.
   */
  @Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    /**
     * Lets ViewComponentManager, which only knows ViewComponentBuilder, create ViewC instances
     * without referring to this concrete type.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC rather than ActivityC, which places ViewModelC under the retained
   * component and outside any single activity instance.
   */
  @Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    /**
     * Exposes the ViewModelC builder as ViewModelComponentBuilder, the type through which each
     * ViewModel's component is requested.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, so every ActivityC shares the retained component's bindings as
   * its parent.
   */
  @Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager requests ActivityComponentBuilder, and this binding answers it with
     * ActivityC's builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed by SingletonC, making ActivityRetainedC a direct child of the root.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    /**
     * Backs the ActivityRetainedComponentBuilder requested through the retained-component builder
     * entry point on SingletonC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed by SingletonC, so ServiceC is a direct child of the root and sits beside
   * ActivityRetainedC, sharing none of its bindings.
   */
  @Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    /**
     * Gives ServiceComponentManager a ServiceComponentBuilder that builds ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed only by FragmentC, which is why ViewWithFragmentC can reach fragment-scoped bindings
   * while ViewC cannot.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    /**
     * Answers requests for ViewWithFragmentComponentBuilder, made through the entry point on
     * FragmentC, with ViewWithFragmentC's builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
