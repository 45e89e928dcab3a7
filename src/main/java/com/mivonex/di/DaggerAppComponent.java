/*
 * Builds the app's object graph. A builder takes the Application, creates the two app-level
 * modules and constructs a component whose initialize step sets up lazy, memoized providers for
 * preferences, connection state and an HTTP stack that ends in the API. The app object receives a
 * dispatching injector backed by a map from sixteen classes to subcomponent factories. When an
 * instance is injected through that injector, the matching factory makes a subcomponent with a
 * fresh module, and that subcomponent sets the instance's fields. Subcomponents read the outer
 * component's memoized providers directly, so screens share one preferences object and one API but
 * each gets its own repository and view model.
 */
package com.mivonex.di;

import android.app.Application;

import com.mivonex.MivoNexApp;
import com.mivonex.MivoNexApp_MembersInjector;
import com.mivonex.VideoActivity;
import com.mivonex.VideoActivity_MembersInjector;
import com.mivonex.activity.MainActivity;
import com.mivonex.activity.MainActivity_MembersInjector;
import com.mivonex.common.BaseActivity_MembersInjector;
import com.mivonex.data.remote.API;
import com.mivonex.data.remote.NetworkModule;
import com.mivonex.data.remote.NetworkModule_ProvideAPIFactory;
import com.mivonex.data.remote.NetworkModule_ProvideGsonFactory;
import com.mivonex.data.remote.NetworkModule_ProvideHttpCacheFactory;
import com.mivonex.data.remote.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.mivonex.data.remote.NetworkModule_ProvideOkHttpClientFactory;
import com.mivonex.data.remote.NetworkModule_ProvideRetrofitFactory;
import com.mivonex.data.repository.Repository;
import com.mivonex.data.repository.Repository_Factory;
import com.mivonex.data.repository.Repository_MembersInjector;
import com.mivonex.fragment.CallFragment;
import com.mivonex.fragment.CallFragment_MembersInjector;
import com.mivonex.fragment.ContactUsFragment;
import com.mivonex.fragment.ContactUsFragment_MembersInjector;
import com.mivonex.fragment.InitialFragment;
import com.mivonex.fragment.InitialFragment_MembersInjector;
import com.mivonex.fragment.TermsFragment;
import com.mivonex.fragment.TermsFragment_MembersInjector;
import com.mivonex.fragment.doctor.HomeFragment;
import com.mivonex.fragment.doctor.HomeFragment_MembersInjector;
import com.mivonex.fragment.doctor.LoginFragment;
import com.mivonex.fragment.doctor.LoginFragment_MembersInjector;
import com.mivonex.fragment.doctor.PatientDetailsFragment;
import com.mivonex.fragment.doctor.PatientDetailsFragment_MembersInjector;
import com.mivonex.fragment.doctor.PatientHistoryFragment;
import com.mivonex.fragment.doctor.PatientHistoryFragment_MembersInjector;
import com.mivonex.fragment.module.CommonModule;
import com.mivonex.fragment.module.CommonModule_ProvideCommonViewModelFactory;
import com.mivonex.fragment.module.Connection;
import com.mivonex.fragment.module.DoctorModule;
import com.mivonex.fragment.module.DoctorModule_ProvideDoctorViewModelFactory;
import com.mivonex.fragment.module.PatientModule;
import com.mivonex.fragment.module.PatientModule_ProvideInfoViewModelFactory;
import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.fragment.patient.BulkBillingFragment;
import com.mivonex.fragment.patient.BulkBillingFragment_MembersInjector;
import com.mivonex.fragment.patient.CheckStatusFragment;
import com.mivonex.fragment.patient.CheckStatusFragment_MembersInjector;
import com.mivonex.fragment.patient.CurrentWaitingFragment;
import com.mivonex.fragment.patient.CurrentWaitingFragment_MembersInjector;
import com.mivonex.fragment.patient.PaymentFragment;
import com.mivonex.fragment.patient.PaymentFragment_MembersInjector;
import com.mivonex.fragment.patient.PaymentSuccessFragment;
import com.mivonex.fragment.patient.PaymentSuccessFragment_MembersInjector;
import com.mivonex.fragment.patient.PersonalDetailsFragment;
import com.mivonex.fragment.patient.PersonalDetailsFragment_MembersInjector;
import com.mivonex.fragment.viewmodel.CommonViewModel;
import com.mivonex.fragment.viewmodel.DoctorViewModel;
import com.mivonex.fragment.viewmodel.PatientViewModel;
import com.mivonex.ui.ActivityBuilder_ContributeBulkBillingFragment;
import com.mivonex.ui.ActivityBuilder_ContributeCallFragment;
import com.mivonex.ui.ActivityBuilder_ContributeCheckStatusFragment;
import com.mivonex.ui.ActivityBuilder_ContributeContactUsFragment;
import com.mivonex.ui.ActivityBuilder_ContributeCurrentWaitingFragment;
import com.mivonex.ui.ActivityBuilder_ContributeHomeFragment;
import com.mivonex.ui.ActivityBuilder_ContributeInitialFragment;
import com.mivonex.ui.ActivityBuilder_ContributeLoginFragment;
import com.mivonex.ui.ActivityBuilder_ContributeMainActivity;
import com.mivonex.ui.ActivityBuilder_ContributePatientDetailsFragment;
import com.mivonex.ui.ActivityBuilder_ContributePatientHistoryFragment;
import com.mivonex.ui.ActivityBuilder_ContributePaymentFragment;
import com.mivonex.ui.ActivityBuilder_ContributePaymentSuccessFragment;
import com.mivonex.ui.ActivityBuilder_ContributePersonalDetailsFragment;
import com.mivonex.ui.ActivityBuilder_ContributeTermsFragment;
import com.mivonex.ui.ActivityBuilder_ContributeVideoActivity;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Implements AppComponent by holding one Provider per binding. Only the constructor path through
 * initialize assigns these fields, so all of them are non-null once Builder.build returns. The
 * nested classes are inner (non-static), which lets them read the fields directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This field and the fifteen like it below return a fresh subcomponent factory on every get; no
   * factory object is cached here. They are the values of the class-keyed map built in
   * getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf.
   */
  private Provider<ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeVideoActivity.VideoActivitySubcomponent.Factory>
      videoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeHomeFragment.HomeFragmentSubcomponent.Factory>
      homeFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeLoginFragment.LoginFragmentSubcomponent.Factory>
      loginFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributePatientDetailsFragment.PatientDetailsFragmentSubcomponent.Factory>
      patientDetailsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributePatientHistoryFragment.PatientHistoryFragmentSubcomponent.Factory>
      patientHistoryFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeInitialFragment.InitialFragmentSubcomponent.Factory>
      initialFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeCallFragment.CallFragmentSubcomponent.Factory>
      callFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeTermsFragment.TermsFragmentSubcomponent.Factory>
      termsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Factory>
      contactUsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeCheckStatusFragment.CheckStatusFragmentSubcomponent.Factory>
      checkStatusFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeCurrentWaitingFragment.CurrentWaitingFragmentSubcomponent.Factory>
      currentWaitingFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributePersonalDetailsFragment.PersonalDetailsFragmentSubcomponent.Factory>
      personalDetailsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributePaymentFragment.PaymentFragmentSubcomponent.Factory>
      paymentFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributePaymentSuccessFragment.PaymentSuccessFragmentSubcomponent.Factory>
      paymentSuccessFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeBulkBillingFragment.BulkBillingFragmentSubcomponent.Factory>
      bulkBillingFragmentSubcomponentFactoryProvider;

  /**
   * Wraps the Application passed to the builder, which is this component's only outside input. It
   * feeds the preference, connection and HTTP cache bindings, so those three depend on it being
   * assigned first.
   */
  private Provider<Application> applicationProvider;

  /**
   * This is com.mivonex.fragment.module.SharedPreferences, not Android's type of the same name.
   */
  private Provider<SharedPreferences> provideSharedPreferenceProvider;

  /**
   * Memoized connection binding from AppModule, built from the Application. It is read only when
   * MainActivity or VideoActivity is injected, into their BaseActivity fields.
   */
  private Provider<Connection> provideConnectionProvider;

  /**
   * Gson is consumed only by the Retrofit binding and is never injected into a screen directly.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Cache built by NetworkModule from the Application. It reaches the rest of the app only through
   * the OkHttpClient binding.
   */
  private Provider<Cache> provideHttpCacheProvider;

  /**
   * Logging interceptor, passed to the OkHttpClient binding together with the cache.
   */
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * A single client built from the cache and the interceptor; the one Retrofit instance is built
   * on top of it.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Retrofit built from Gson and the client, used only to produce the API.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Top of the network chain. Every Repository in this component is built around this one API
   * instance.
   */
  private Provider<API> provideAPIProvider;

  /**
   * Private, so Builder.build is the only way to create the component. It delegates straight to
   * initialize, so every provider is set before the object escapes.
   */
  private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      Application applicationParam) {
    initialize(appModuleParam, networkModuleParam, applicationParam);
  }

  /**
   * Callers must call application on the returned builder before build; otherwise build throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds the table a DispatchingAndroidInjector consults to find the subcomponent factory for an
   * instance's class. A class with no entry here cannot be injected through that injector.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The expected size of 16 matches the sixteen puts below, so a new screen needs a field, a
    // provider in initialize and a put here. The raw Provider casts are needed because Java
    // generics are invariant: Provider of a specific Factory type is not a Provider of
    // AndroidInjector.Factory.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(VideoActivity.class, (Provider) videoActivitySubcomponentFactoryProvider)
        .put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider)
        .put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider)
        .put(PatientDetailsFragment.class, (Provider) patientDetailsFragmentSubcomponentFactoryProvider)
        .put(PatientHistoryFragment.class, (Provider) patientHistoryFragmentSubcomponentFactoryProvider)
        .put(InitialFragment.class, (Provider) initialFragmentSubcomponentFactoryProvider)
        .put(CallFragment.class, (Provider) callFragmentSubcomponentFactoryProvider)
        .put(TermsFragment.class, (Provider) termsFragmentSubcomponentFactoryProvider)
        .put(ContactUsFragment.class, (Provider) contactUsFragmentSubcomponentFactoryProvider)
        .put(CheckStatusFragment.class, (Provider) checkStatusFragmentSubcomponentFactoryProvider)
        .put(CurrentWaitingFragment.class,
            (Provider) currentWaitingFragmentSubcomponentFactoryProvider)
        .put(PersonalDetailsFragment.class,
            (Provider) personalDetailsFragmentSubcomponentFactoryProvider)
        .put(PaymentFragment.class, (Provider) paymentFragmentSubcomponentFactoryProvider)
        .put(PaymentSuccessFragment.class,
            (Provider) paymentSuccessFragmentSubcomponentFactoryProvider)
        .put(BulkBillingFragment.class,
            (Provider) bulkBillingFragmentSubcomponentFactoryProvider)
        .build();
  }

  /**
   * Each call builds a new map and a new dispatching injector. MivoNexApp and every MainActivity
   * injection get separate injector objects, but they share the same sixteen factory providers.
   * The second argument is empty, so no bindings are keyed by class-name string.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Assigns every provider field in dependency order. The anonymous factory providers come first
   * because creating them reads nothing. The Application provider must precede the three bindings
   * that take it. Each network provider must be assigned before the one that receives it as an
   * argument, or that factory would capture a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final Application applicationParam) {
    // Each get creates a new MainActivitySubcomponentFactory. Because the factory is an inner
    // class, the subcomponent it builds can reach this component's memoized preference, connection
    // and API providers. The fifteen providers below have the same shape.
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    this.videoActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ContributeVideoActivity.VideoActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ContributeVideoActivity.VideoActivitySubcomponent.Factory get() {
            return new VideoActivitySubcomponentFactory();
          }
        };
    this.homeFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ContributeHomeFragment.HomeFragmentSubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ContributeHomeFragment.HomeFragmentSubcomponent.Factory get() {
            return new HomeFragmentSubcomponentFactory();
          }
        };
    this.loginFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ContributeLoginFragment.LoginFragmentSubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ContributeLoginFragment.LoginFragmentSubcomponent.Factory get() {
            return new LoginFragmentSubcomponentFactory();
          }
        };
    this.patientDetailsFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ContributePatientDetailsFragment.PatientDetailsFragmentSubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ContributePatientDetailsFragment.PatientDetailsFragmentSubcomponent.Factory get(
           ) {
            return new PatientDetailsFragmentSubcomponentFactory();
          }
        };
    this.patientHistoryFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ContributePatientHistoryFragment.PatientHistoryFragmentSubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ContributePatientHistoryFragment.PatientHistoryFragmentSubcomponent.Factory get(
           ) {
            return new PatientHistoryFragmentSubcomponentFactory();
          }
        };
    this.initialFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ContributeInitialFragment.InitialFragmentSubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ContributeInitialFragment.InitialFragmentSubcomponent.Factory get(
           ) {
            return new InitialFragmentSubcomponentFactory();
          }
        };
    this.callFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ContributeCallFragment.CallFragmentSubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ContributeCallFragment.CallFragmentSubcomponent.Factory get() {
            return new CallFragmentSubcomponentFactory();
          }
        };
    this.termsFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ContributeTermsFragment.TermsFragmentSubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ContributeTermsFragment.TermsFragmentSubcomponent.Factory get() {
            return new TermsFragmentSubcomponentFactory();
          }
        };
    this.contactUsFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Factory get(
           ) {
            return new ContactUsFragmentSubcomponentFactory();
          }
        };
    this.checkStatusFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ContributeCheckStatusFragment.CheckStatusFragmentSubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ContributeCheckStatusFragment.CheckStatusFragmentSubcomponent.Factory get(
           ) {
            return new CheckStatusFragmentSubcomponentFactory();
          }
        };
    this.currentWaitingFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ContributeCurrentWaitingFragment.CurrentWaitingFragmentSubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ContributeCurrentWaitingFragment.CurrentWaitingFragmentSubcomponent.Factory get(
           ) {
            return new CurrentWaitingFragmentSubcomponentFactory();
          }
        };
    this.personalDetailsFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ContributePersonalDetailsFragment.PersonalDetailsFragmentSubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ContributePersonalDetailsFragment.PersonalDetailsFragmentSubcomponent.Factory get(
           ) {
            return new PersonalDetailsFragmentSubcomponentFactory();
          }
        };
    this.paymentFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ContributePaymentFragment.PaymentFragmentSubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ContributePaymentFragment.PaymentFragmentSubcomponent.Factory get(
           ) {
            return new PaymentFragmentSubcomponentFactory();
          }
        };
    this.paymentSuccessFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ContributePaymentSuccessFragment.PaymentSuccessFragmentSubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ContributePaymentSuccessFragment.PaymentSuccessFragmentSubcomponent.Factory get(
           ) {
            return new PaymentSuccessFragmentSubcomponentFactory();
          }
        };
    this.bulkBillingFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ContributeBulkBillingFragment.BulkBillingFragmentSubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ContributeBulkBillingFragment.BulkBillingFragmentSubcomponent.Factory get(
           ) {
            return new BulkBillingFragmentSubcomponentFactory();
          }
        };
    // InstanceFactory hands back the same Application on every get. The Builder can only hold a
    // non-null Application, so null never reaches this call.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck memoizes the AppModule result. As a result, the app object, every screen and
    // every repository share one preferences object per component, and concurrent first calls
    // still yield a single instance.
    this.provideSharedPreferenceProvider =
        DoubleCheck.provider(
            AppModule_ProvideSharedPreferenceFactory.create(
                appModuleParam, applicationProvider));
    // Also memoized. The connection object is created on the first activity injection, because
    // only the two activity injectors read it.
    this.provideConnectionProvider =
        DoubleCheck.provider(
            AppModule_ProvideConnectionFactory.create(
                appModuleParam, applicationProvider));
    // Gson needs nothing but the module, so its position only has to come before Retrofit.
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
    // Reads applicationProvider, which is why that field is assigned earlier.
    this.provideHttpCacheProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpCacheFactory.create(
                networkModuleParam, applicationProvider));
    // No inputs besides the module; it must still be assigned before the client provider below.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpLoggingInterceptorFactory.create(networkModuleParam));
    // Takes the cache and interceptor providers as arguments, so both must already be assigned.
    // Moving this statement above either one would hand a null provider to the factory.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                networkModuleParam,
                provideHttpCacheProvider,
                provideHttpLoggingInterceptorProvider));
    // Takes the Gson and client providers, both assigned above.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                networkModuleParam, provideGsonProvider, provideOkHttpClientProvider));
    // Last link in the chain. For example, the first Repository created calls this get, which
    // builds Retrofit. Retrofit pulls Gson and the client, and the client pulls the cache and the
    // interceptor, so six objects are created in all. Every later Repository reuses them.
    this.provideAPIProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideAPIFactory.create(networkModuleParam, provideRetrofitProvider));
  }

  /**
   * Fills the fields of an existing MivoNexApp rather than creating one. Each call builds a new
   * dispatching injector but reuses the single preference object.
   */
  @Override
  public void inject(MivoNexApp mivoNexApp) {
    injectMivoNexApp(mivoNexApp);
  }

  /**
   * Sets the dispatching injector first, then the shared preferences. Nothing here touches a
   * network provider, so injecting the app object does not build the HTTP stack; that waits for
   * the first view model.
   */
  private MivoNexApp injectMivoNexApp(MivoNexApp instance) {
    // This injector is the one that later receives the sixteen classes in the map. It is built new
    // on this call.
    MivoNexApp_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    // Creates the memoized preferences object if this is its first request, using the Application
    // held by applicationProvider.
    MivoNexApp_MembersInjector.injectPreferences(instance, provideSharedPreferenceProvider.get());
    return instance;
  }

  /**
   * Collects the single required input. The modules cannot be supplied from outside; build always
   * creates them with their no-argument constructors.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application is called, and build checks for that.
     */
    private Application application;

    @Override
    public Builder application(Application application) {
      // Rejects null right away with a NullPointerException, rather than leaving the failure to
      // build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when application was never set, so no component can exist
      // without one.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Creates a new AppModule and NetworkModule on each build. Two built components therefore
      // hold separate preference, connection and network instances.
      return new DaggerAppComponent(new AppModule(), new NetworkModule(), application);
    }
  }

  /**
   * The dispatching injector calls this with the MainActivity instance. Each call yields a new
   * subcomponent with its own CommonModule.
   */
  private final class MainActivitySubcomponentFactory
      implements ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity activity) {
      // Fails with a NullPointerException on a null activity before any module or subcomponent is
      // created.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(new CommonModule(), activity);
    }
  }

  /**
   * Per-injection graph for MainActivity. The constructor keeps only the module; the activity
   * itself comes back through inject.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * The CommonModule created by the factory; getCommonViewModel passes it to the provide method.
     */
    private final CommonModule commonModule;

    private MainActivitySubcomponentImpl(CommonModule commonModuleParam, MainActivity activity) {
      this.commonModule = commonModuleParam;
    }

    /**
     * Each call creates a new Repository around the shared API and then sets its pref field, so
     * the repository is complete before any view model receives it. If no earlier screen did so,
     * this call builds the whole network chain.
     */
    private Repository getRepository() {
      return injectRepository(Repository_Factory.newInstance(provideAPIProvider.get()));
    }

    /**
     * Passes the shared preferences and a fresh repository to CommonModule. Nothing here caches
     * the result, so a second inject on the same subcomponent would produce a second view model
     * and repository.
     */
    private CommonViewModel getCommonViewModel() {
      return CommonModule_ProvideCommonViewModelFactory.provideCommonViewModel(
          commonModule, provideSharedPreferenceProvider.get(), getRepository());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private Repository injectRepository(Repository instance) {
      Repository_MembersInjector.injectPref(instance, provideSharedPreferenceProvider.get());
      return instance;
    }

    /**
     * BaseActivity's fields are set first, then MainActivity's own. The preferences object is
     * assigned both through BaseActivity's injector and MainActivity's injector; both calls return
     * the same memoized object.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // Creates the connection object on first use, which makes MainActivity or VideoActivity,
      // whichever is injected first, its trigger.
      BaseActivity_MembersInjector.injectConnection(instance, provideConnectionProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, provideSharedPreferenceProvider.get());
      // MainActivity gets a newly built dispatching injector over the same sixteen-entry map, so
      // it can route injection of other instances to the same factories.
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectPreferences(instance, provideSharedPreferenceProvider.get());
      // The view model is set last. Building it may trigger the network chain described at the API
      // provider.
      MainActivity_MembersInjector.injectViewModel(instance, getCommonViewModel());
      return instance;
    }
  }

  /**
   * Same flow as the MainActivity factory, but the subcomponent receives a DoctorModule instead of
   * a CommonModule.
   */
  private final class VideoActivitySubcomponentFactory
      implements ActivityBuilder_ContributeVideoActivity.VideoActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeVideoActivity.VideoActivitySubcomponent create(
        VideoActivity activity) {
      // Null activities fail here with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new VideoActivitySubcomponentImpl(new DoctorModule(), activity);
    }
  }

  /**
   * Gives VideoActivity the DoctorViewModel and the shared services. Unlike MainActivity, it gets
   * no dispatching injector.
   */
  private final class VideoActivitySubcomponentImpl
      implements ActivityBuilder_ContributeVideoActivity.VideoActivitySubcomponent {
    private final DoctorModule doctorModule;

    private VideoActivitySubcomponentImpl(
        DoctorModule doctorModuleParam,
        VideoActivity activity) {
      this.doctorModule = doctorModuleParam;
    }

    /**
     * New repository per call, wired to the shared API and preferences before it is returned.
     */
    private Repository getRepository() {
      return injectRepository(Repository_Factory.newInstance(provideAPIProvider.get()));
    }

    /**
     * DoctorModule's provide method receives the memoized preferences and this injection's
     * repository.
     */
    private DoctorViewModel getDoctorViewModel() {
      return DoctorModule_ProvideDoctorViewModelFactory.provideDoctorViewModel(
          doctorModule, provideSharedPreferenceProvider.get(), getRepository());
    }

    @Override
    public void inject(VideoActivity activity) {
      injectVideoActivity(activity);
    }

    private Repository injectRepository(Repository instance) {
      Repository_MembersInjector.injectPref(instance, provideSharedPreferenceProvider.get());
      return instance;
    }

    /**
     * Connection and preferences go into BaseActivity's fields first. The view model comes next,
     * then VideoActivity's own preference field, which gets the same object as the base field.
     */
    private VideoActivity injectVideoActivity(VideoActivity instance) {
      BaseActivity_MembersInjector.injectConnection(instance, provideConnectionProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, provideSharedPreferenceProvider.get());
      VideoActivity_MembersInjector.injectDoctorViewModel(instance, getDoctorViewModel());
      VideoActivity_MembersInjector.injectPreferences(instance, provideSharedPreferenceProvider.get());
      return instance;
    }
  }

  /**
   * The doctor-side fragments Home, Login, PatientDetails, PatientHistory and Call follow this
   * pattern: a fresh DoctorModule per subcomponent and a fresh repository per view model.
   */
  private final class HomeFragmentSubcomponentFactory
      implements ActivityBuilder_ContributeHomeFragment.HomeFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeHomeFragment.HomeFragmentSubcomponent create(
        HomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Throws on a null fragment; otherwise the fragment is not kept by the subcomponent, and
      // inject receives it again.
      return new HomeFragmentSubcomponentImpl(new DoctorModule(), fragment);
    }
  }

  /**
   * Injects HomeFragment with preferences and a DoctorViewModel.
   */
  private final class HomeFragmentSubcomponentImpl
      implements ActivityBuilder_ContributeHomeFragment.HomeFragmentSubcomponent {
    private final DoctorModule doctorModule;

    private HomeFragmentSubcomponentImpl(
        DoctorModule doctorModuleParam,
        HomeFragment fragment) {
      this.doctorModule = doctorModuleParam;
    }

    /**
     * Repositories are never shared here, so two fragments that exist at once each hold their own
     * repository, while both reach the single API and preferences object.
     */
    private Repository getRepository() {
      return injectRepository(Repository_Factory.newInstance(provideAPIProvider.get()));
    }

    /**
     * The DoctorModule is called on every injection, with no scoping applied by this component.
     */
    private DoctorViewModel getDoctorViewModel() {
      return DoctorModule_ProvideDoctorViewModelFactory.provideDoctorViewModel(
          doctorModule, provideSharedPreferenceProvider.get(), getRepository());
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private Repository injectRepository(Repository instance) {
      Repository_MembersInjector.injectPref(instance, provideSharedPreferenceProvider.get());
      return instance;
    }

    /**
     * The pref field is set before viewModel. The view model also receives the same preferences
     * object through DoctorModule's provide method.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectPref(instance, provideSharedPreferenceProvider.get());
      HomeFragment_MembersInjector.injectViewModel(instance, getDoctorViewModel());
      return instance;
    }
  }

  /**
   * Creates a LoginFragment subcomponent with its own DoctorModule for each injection request.
   */
  private final class LoginFragmentSubcomponentFactory
      implements ActivityBuilder_ContributeLoginFragment.LoginFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeLoginFragment.LoginFragmentSubcomponent create(
        LoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoginFragmentSubcomponentImpl(new DoctorModule(), fragment);
    }
  }

  /**
   * Same wiring as the HomeFragment subcomponent, applied to LoginFragment.
   */
  private final class LoginFragmentSubcomponentImpl
      implements ActivityBuilder_ContributeLoginFragment.LoginFragmentSubcomponent {
    private final DoctorModule doctorModule;

    private LoginFragmentSubcomponentImpl(
        DoctorModule doctorModuleParam,
        LoginFragment fragment) {
      this.doctorModule = doctorModuleParam;
    }

    private Repository getRepository() {
      // Fresh repository around the shared API; its pref is set by injectRepository before use.
      return injectRepository(Repository_Factory.newInstance(provideAPIProvider.get()));
    }

    private DoctorViewModel getDoctorViewModel() {
      return DoctorModule_ProvideDoctorViewModelFactory.provideDoctorViewModel(
          doctorModule, provideSharedPreferenceProvider.get(), getRepository());
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    private Repository injectRepository(Repository instance) {
      Repository_MembersInjector.injectPref(instance, provideSharedPreferenceProvider.get());
      return instance;
    }

    /**
     * Preferences first, then a DoctorViewModel whose repository was built during this call.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectPref(instance, provideSharedPreferenceProvider.get());
      LoginFragment_MembersInjector.injectViewModel(instance, getDoctorViewModel());
      return instance;
    }
  }

  /**
   * Creates a PatientDetailsFragment subcomponent with its own DoctorModule for each injection
   * request.
   */
  private final class PatientDetailsFragmentSubcomponentFactory
      implements ActivityBuilder_ContributePatientDetailsFragment.PatientDetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributePatientDetailsFragment.PatientDetailsFragmentSubcomponent create(
        PatientDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PatientDetailsFragmentSubcomponentImpl(new DoctorModule(), fragment);
    }
  }

  /**
   * Injects PatientDetailsFragment with preferences and a DoctorViewModel backed by a fresh
   * repository.
   */
  private final class PatientDetailsFragmentSubcomponentImpl
      implements ActivityBuilder_ContributePatientDetailsFragment.PatientDetailsFragmentSubcomponent {
    private final DoctorModule doctorModule;

    private PatientDetailsFragmentSubcomponentImpl(
        DoctorModule doctorModuleParam,
        PatientDetailsFragment fragment) {
      this.doctorModule = doctorModuleParam;
    }

    private Repository getRepository() {
      return injectRepository(Repository_Factory.newInstance(provideAPIProvider.get()));
    }

    private DoctorViewModel getDoctorViewModel() {
      // One DoctorModule instance per subcomponent, shared by every view model this subcomponent
      // produces.
      return DoctorModule_ProvideDoctorViewModelFactory.provideDoctorViewModel(
          doctorModule, provideSharedPreferenceProvider.get(), getRepository());
    }

    @Override
    public void inject(PatientDetailsFragment fragment) {
      injectPatientDetailsFragment(fragment);
    }

    private Repository injectRepository(Repository instance) {
      Repository_MembersInjector.injectPref(instance, provideSharedPreferenceProvider.get());
      return instance;
    }

    /**
     * Sets the pref field, then builds and sets the view model; building it may create the network
     * chain on first use.
     */
    private PatientDetailsFragment injectPatientDetailsFragment(PatientDetailsFragment instance) {
      PatientDetailsFragment_MembersInjector.injectPref(instance, provideSharedPreferenceProvider.get());
      PatientDetailsFragment_MembersInjector.injectViewModel(instance, getDoctorViewModel());
      return instance;
    }
  }

  /**
   * Same pattern as the other doctor-side factories, for PatientHistoryFragment.
   */
  private final class PatientHistoryFragmentSubcomponentFactory
      implements ActivityBuilder_ContributePatientHistoryFragment.PatientHistoryFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributePatientHistoryFragment.PatientHistoryFragmentSubcomponent create(
        PatientHistoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PatientHistoryFragmentSubcomponentImpl(new DoctorModule(), fragment);
    }
  }

  /**
   * Injects PatientHistoryFragment with preferences and a DoctorViewModel.
   */
  private final class PatientHistoryFragmentSubcomponentImpl
      implements ActivityBuilder_ContributePatientHistoryFragment.PatientHistoryFragmentSubcomponent {
    private final DoctorModule doctorModule;

    private PatientHistoryFragmentSubcomponentImpl(
        DoctorModule doctorModuleParam,
        PatientHistoryFragment fragment) {
      this.doctorModule = doctorModuleParam;
    }

    private Repository getRepository() {
      return injectRepository(Repository_Factory.newInstance(provideAPIProvider.get()));
    }

    private DoctorViewModel getDoctorViewModel() {
      return DoctorModule_ProvideDoctorViewModelFactory.provideDoctorViewModel(
          doctorModule, provideSharedPreferenceProvider.get(), getRepository());
    }

    @Override
    public void inject(PatientHistoryFragment fragment) {
      injectPatientHistoryFragment(fragment);
    }

    private Repository injectRepository(Repository instance) {
      Repository_MembersInjector.injectPref(instance, provideSharedPreferenceProvider.get());
      return instance;
    }

    /**
     * Preferences before the view model, matching the other doctor-side fragments.
     */
    private PatientHistoryFragment injectPatientHistoryFragment(PatientHistoryFragment instance) {
      PatientHistoryFragment_MembersInjector.injectPref(instance, provideSharedPreferenceProvider.get());
      PatientHistoryFragment_MembersInjector.injectViewModel(instance, getDoctorViewModel());
      return instance;
    }
  }

  /**
   * No module is needed, so the factory passes only the fragment, after a null check.
   */
  private final class InitialFragmentSubcomponentFactory
      implements ActivityBuilder_ContributeInitialFragment.InitialFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeInitialFragment.InitialFragmentSubcomponent create(
        InitialFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InitialFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Has no module and no repository, so injecting InitialFragment never touches the network
   * providers.
   */
  private final class InitialFragmentSubcomponentImpl
      implements ActivityBuilder_ContributeInitialFragment.InitialFragmentSubcomponent {
    /**
     * The fragment argument is not kept; the subcomponent holds no state at all.
     */
    private InitialFragmentSubcomponentImpl(InitialFragment fragment) {}

    @Override
    public void inject(InitialFragment fragment) {
      injectInitialFragment(fragment);
    }

    /**
     * Sets only the shared preferences object, creating it on first request from the Application.
     */
    private InitialFragment injectInitialFragment(InitialFragment instance) {
      InitialFragment_MembersInjector.injectPref(instance, provideSharedPreferenceProvider.get());
      return instance;
    }
  }

  /**
   * Creates a CallFragment subcomponent with a fresh DoctorModule for each injection request.
   */
  private final class CallFragmentSubcomponentFactory
      implements ActivityBuilder_ContributeCallFragment.CallFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeCallFragment.CallFragmentSubcomponent create(
        CallFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CallFragmentSubcomponentImpl(new DoctorModule(), fragment);
    }
  }

  /**
   * Builds a DoctorViewModel for CallFragment from the shared preferences and a fresh repository.
   */
  private final class CallFragmentSubcomponentImpl
      implements ActivityBuilder_ContributeCallFragment.CallFragmentSubcomponent {
    private final DoctorModule doctorModule;

    private CallFragmentSubcomponentImpl(DoctorModule doctorModuleParam, CallFragment fragment) {
      this.doctorModule = doctorModuleParam;
    }

    private Repository getRepository() {
      return injectRepository(Repository_Factory.newInstance(provideAPIProvider.get()));
    }

    private DoctorViewModel getDoctorViewModel() {
      return DoctorModule_ProvideDoctorViewModelFactory.provideDoctorViewModel(
          doctorModule, provideSharedPreferenceProvider.get(), getRepository());
    }

    @Override
    public void inject(CallFragment fragment) {
      injectCallFragment(fragment);
    }

    private Repository injectRepository(Repository instance) {
      Repository_MembersInjector.injectPref(instance, provideSharedPreferenceProvider.get());
      return instance;
    }

    /**
     * Only the view model is set. CallFragment gets no pref field here, yet its view model still
     * receives the shared preferences through DoctorModule.
     */
    private CallFragment injectCallFragment(CallFragment instance) {
      CallFragment_MembersInjector.injectViewModel(instance, getDoctorViewModel());
      return instance;
    }
  }

  /**
   * Module-free factory; it checks the fragment for null and creates the subcomponent.
   */
  private final class TermsFragmentSubcomponentFactory
      implements ActivityBuilder_ContributeTermsFragment.TermsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeTermsFragment.TermsFragmentSubcomponent create(
        TermsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TermsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless subcomponent for TermsFragment, with no module or repository.
   */
  private final class TermsFragmentSubcomponentImpl
      implements ActivityBuilder_ContributeTermsFragment.TermsFragmentSubcomponent {
    private TermsFragmentSubcomponentImpl(TermsFragment fragment) {}

    @Override
    public void inject(TermsFragment fragment) {
      injectTermsFragment(fragment);
    }

    /**
     * Sets only the memoized preferences. Injecting this fragment never builds the network stack.
     */
    private TermsFragment injectTermsFragment(TermsFragment instance) {
      TermsFragment_MembersInjector.injectPref(instance, provideSharedPreferenceProvider.get());
      return instance;
    }
  }

  /**
   * Module-free factory, for ContactUsFragment.
   */
  private final class ContactUsFragmentSubcomponentFactory
      implements ActivityBuilder_ContributeContactUsFragment.ContactUsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeContactUsFragment.ContactUsFragmentSubcomponent create(
        ContactUsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ContactUsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless subcomponent for ContactUsFragment, with no module or repository.
   */
  private final class ContactUsFragmentSubcomponentImpl
      implements ActivityBuilder_ContributeContactUsFragment.ContactUsFragmentSubcomponent {
    private ContactUsFragmentSubcomponentImpl(ContactUsFragment fragment) {}

    @Override
    public void inject(ContactUsFragment fragment) {
      injectContactUsFragment(fragment);
    }

    /**
     * Preferences only, the same object every other screen receives.
     */
    private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
      ContactUsFragment_MembersInjector.injectPref(instance, provideSharedPreferenceProvider.get());
      return instance;
    }
  }

  /**
   * The patient-side fragments CheckStatus, CurrentWaiting, PersonalDetails and Payment use this
   * pattern with a fresh PatientModule per subcomponent.
   */
  private final class CheckStatusFragmentSubcomponentFactory
      implements ActivityBuilder_ContributeCheckStatusFragment.CheckStatusFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeCheckStatusFragment.CheckStatusFragmentSubcomponent create(
        CheckStatusFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The fragment is null-checked above; only the new PatientModule is kept by the
      // subcomponent.
      return new CheckStatusFragmentSubcomponentImpl(new PatientModule(), fragment);
    }
  }

  /**
   * Injects CheckStatusFragment with preferences and a PatientViewModel.
   */
  private final class CheckStatusFragmentSubcomponentImpl
      implements ActivityBuilder_ContributeCheckStatusFragment.CheckStatusFragmentSubcomponent {
    private final PatientModule patientModule;

    private CheckStatusFragmentSubcomponentImpl(
        PatientModule patientModuleParam,
        CheckStatusFragment fragment) {
      this.patientModule = patientModuleParam;
    }

    /**
     * New repository per call, with the shared API and preferences set before it is returned.
     */
    private Repository getRepository() {
      return injectRepository(Repository_Factory.newInstance(provideAPIProvider.get()));
    }

    /**
     * PatientModule's provideInfoViewModel returns a PatientViewModel built from the shared
     * preferences and this call's repository.
     */
    private PatientViewModel getPatientViewModel() {
      return PatientModule_ProvideInfoViewModelFactory.provideInfoViewModel(
          patientModule, provideSharedPreferenceProvider.get(), getRepository());
    }

    @Override
    public void inject(CheckStatusFragment fragment) {
      injectCheckStatusFragment(fragment);
    }

    private Repository injectRepository(Repository instance) {
      Repository_MembersInjector.injectPref(instance, provideSharedPreferenceProvider.get());
      return instance;
    }

    /**
     * The pref field is set first, then the view model, whose creation may trigger the network
     * chain.
     */
    private CheckStatusFragment injectCheckStatusFragment(CheckStatusFragment instance) {
      CheckStatusFragment_MembersInjector.injectPref(instance, provideSharedPreferenceProvider.get());
      CheckStatusFragment_MembersInjector.injectViewModel(instance, getPatientViewModel());
      return instance;
    }
  }

  /**
   * Creates a CurrentWaitingFragment subcomponent with its own PatientModule for each injection
   * request.
   */
  private final class CurrentWaitingFragmentSubcomponentFactory
      implements ActivityBuilder_ContributeCurrentWaitingFragment.CurrentWaitingFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeCurrentWaitingFragment.CurrentWaitingFragmentSubcomponent create(
        CurrentWaitingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CurrentWaitingFragmentSubcomponentImpl(new PatientModule(), fragment);
    }
  }

  /**
   * Same wiring as the CheckStatusFragment subcomponent, for CurrentWaitingFragment.
   */
  private final class CurrentWaitingFragmentSubcomponentImpl
      implements ActivityBuilder_ContributeCurrentWaitingFragment.CurrentWaitingFragmentSubcomponent {
    private final PatientModule patientModule;

    private CurrentWaitingFragmentSubcomponentImpl(
        PatientModule patientModuleParam,
        CurrentWaitingFragment fragment) {
      this.patientModule = patientModuleParam;
    }

    private Repository getRepository() {
      return injectRepository(Repository_Factory.newInstance(provideAPIProvider.get()));
    }

    private PatientViewModel getPatientViewModel() {
      return PatientModule_ProvideInfoViewModelFactory.provideInfoViewModel(
          patientModule, provideSharedPreferenceProvider.get(), getRepository());
    }

    @Override
    public void inject(CurrentWaitingFragment fragment) {
      injectCurrentWaitingFragment(fragment);
    }

    private Repository injectRepository(Repository instance) {
      Repository_MembersInjector.injectPref(instance, provideSharedPreferenceProvider.get());
      return instance;
    }

    /**
     * Preferences before the PatientViewModel; each injection gets its own view model and
     * repository.
     */
    private CurrentWaitingFragment injectCurrentWaitingFragment(CurrentWaitingFragment instance) {
      CurrentWaitingFragment_MembersInjector.injectPref(instance, provideSharedPreferenceProvider.get());
      CurrentWaitingFragment_MembersInjector.injectViewModel(instance, getPatientViewModel());
      return instance;
    }
  }

  /**
   * Creates a PersonalDetailsFragment subcomponent with its own PatientModule for each injection
   * request.
   */
  private final class PersonalDetailsFragmentSubcomponentFactory
      implements ActivityBuilder_ContributePersonalDetailsFragment.PersonalDetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributePersonalDetailsFragment.PersonalDetailsFragmentSubcomponent create(
        PersonalDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PersonalDetailsFragmentSubcomponentImpl(new PatientModule(), fragment);
    }
  }

  /**
   * Injects PersonalDetailsFragment with preferences and a PatientViewModel.
   */
  private final class PersonalDetailsFragmentSubcomponentImpl
      implements ActivityBuilder_ContributePersonalDetailsFragment.PersonalDetailsFragmentSubcomponent {
    private final PatientModule patientModule;

    private PersonalDetailsFragmentSubcomponentImpl(
        PatientModule patientModuleParam,
        PersonalDetailsFragment fragment) {
      this.patientModule = patientModuleParam;
    }

    private Repository getRepository() {
      return injectRepository(Repository_Factory.newInstance(provideAPIProvider.get()));
    }

    private PatientViewModel getPatientViewModel() {
      return PatientModule_ProvideInfoViewModelFactory.provideInfoViewModel(
          patientModule, provideSharedPreferenceProvider.get(), getRepository());
    }

    @Override
    public void inject(PersonalDetailsFragment fragment) {
      injectPersonalDetailsFragment(fragment);
    }

    private Repository injectRepository(Repository instance) {
      Repository_MembersInjector.injectPref(instance, provideSharedPreferenceProvider.get());
      return instance;
    }

    /**
     * Sets the pref field, then a view model built around a repository created during this call.
     */
    private PersonalDetailsFragment injectPersonalDetailsFragment(PersonalDetailsFragment instance) {
      PersonalDetailsFragment_MembersInjector.injectPref(instance, provideSharedPreferenceProvider.get());
      PersonalDetailsFragment_MembersInjector.injectViewModel(instance, getPatientViewModel());
      return instance;
    }
  }

  /**
   * Creates a PaymentFragment subcomponent with its own PatientModule for each injection request.
   */
  private final class PaymentFragmentSubcomponentFactory
      implements ActivityBuilder_ContributePaymentFragment.PaymentFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributePaymentFragment.PaymentFragmentSubcomponent create(
        PaymentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentFragmentSubcomponentImpl(new PatientModule(), fragment);
    }
  }

  /**
   * Injects PaymentFragment with preferences and a PatientViewModel.
   */
  private final class PaymentFragmentSubcomponentImpl
      implements ActivityBuilder_ContributePaymentFragment.PaymentFragmentSubcomponent {
    private final PatientModule patientModule;

    private PaymentFragmentSubcomponentImpl(
        PatientModule patientModuleParam,
        PaymentFragment fragment) {
      this.patientModule = patientModuleParam;
    }

    private Repository getRepository() {
      return injectRepository(Repository_Factory.newInstance(provideAPIProvider.get()));
    }

    private PatientViewModel getPatientViewModel() {
      return PatientModule_ProvideInfoViewModelFactory.provideInfoViewModel(
          patientModule, provideSharedPreferenceProvider.get(), getRepository());
    }

    @Override
    public void inject(PaymentFragment fragment) {
      injectPaymentFragment(fragment);
    }

    private Repository injectRepository(Repository instance) {
      Repository_MembersInjector.injectPref(instance, provideSharedPreferenceProvider.get());
      return instance;
    }

    /**
     * Preferences first, then the view model; its repository reaches the network through the
     * single API instance.
     */
    private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
      PaymentFragment_MembersInjector.injectPref(instance, provideSharedPreferenceProvider.get());
      PaymentFragment_MembersInjector.injectViewModel(instance, getPatientViewModel());
      return instance;
    }
  }

  /**
   * Module-free factory for PaymentSuccessFragment; it only checks the fragment for null.
   */
  private final class PaymentSuccessFragmentSubcomponentFactory
      implements ActivityBuilder_ContributePaymentSuccessFragment.PaymentSuccessFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributePaymentSuccessFragment.PaymentSuccessFragmentSubcomponent create(
        PaymentSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentSuccessFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless subcomponent, so PaymentSuccessFragment gets no view model from this component.
   */
  private final class PaymentSuccessFragmentSubcomponentImpl
      implements ActivityBuilder_ContributePaymentSuccessFragment.PaymentSuccessFragmentSubcomponent {
    private PaymentSuccessFragmentSubcomponentImpl(PaymentSuccessFragment fragment) {}

    @Override
    public void inject(PaymentSuccessFragment fragment) {
      injectPaymentSuccessFragment(fragment);
    }

    /**
     * Sets only the shared preferences object.
     */
    private PaymentSuccessFragment injectPaymentSuccessFragment(PaymentSuccessFragment instance) {
      PaymentSuccessFragment_MembersInjector.injectPref(instance, provideSharedPreferenceProvider.get());
      return instance;
    }
  }

  /**
   * Module-free factory for BulkBillingFragment, after a null check on the fragment.
   */
  private final class BulkBillingFragmentSubcomponentFactory
      implements ActivityBuilder_ContributeBulkBillingFragment.BulkBillingFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeBulkBillingFragment.BulkBillingFragmentSubcomponent create(
        BulkBillingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BulkBillingFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless subcomponent with no module, repository or view model.
   */
  private final class BulkBillingFragmentSubcomponentImpl
      implements ActivityBuilder_ContributeBulkBillingFragment.BulkBillingFragmentSubcomponent {
    private BulkBillingFragmentSubcomponentImpl(BulkBillingFragment fragment) {}

    @Override
    public void inject(BulkBillingFragment fragment) {
      injectBulkBillingFragment(fragment);
    }

    /**
     * Preferences only, so injecting BulkBillingFragment leaves the network providers untouched.
     */
    private BulkBillingFragment injectBulkBillingFragment(BulkBillingFragment instance) {
      BulkBillingFragment_MembersInjector.injectPref(instance, provideSharedPreferenceProvider.get());
      return instance;
    }
  }
}
