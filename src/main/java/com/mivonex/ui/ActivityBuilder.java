/*
 * Lists each activity and fragment that dagger.android can inject, and the module that each one's
 * injector installs. Every @ContributesAndroidInjector method yields a subcomponent for its return
 * type, plus a class-keyed map entry for that subcomponent's factory, as the
 * ActivityBuilder_Contribute modules spell out. The screens fall into shared, patient-side and
 * doctor-side groups by the module they install.
 */
package com.mivonex.ui;

import com.mivonex.VideoActivity;
import com.mivonex.activity.MainActivity;
import com.mivonex.fragment.CallFragment;
import com.mivonex.fragment.ContactUsFragment;
import com.mivonex.fragment.InitialFragment;
import com.mivonex.fragment.TermsFragment;
import com.mivonex.fragment.doctor.HomeFragment;
import com.mivonex.fragment.doctor.LoginFragment;
import com.mivonex.fragment.doctor.PatientDetailsFragment;
import com.mivonex.fragment.doctor.PatientHistoryFragment;
import com.mivonex.fragment.module.CommonModule;
import com.mivonex.fragment.module.DoctorModule;
import com.mivonex.fragment.module.PatientModule;
import com.mivonex.fragment.patient.BulkBillingFragment;
import com.mivonex.fragment.patient.CheckStatusFragment;
import com.mivonex.fragment.patient.CurrentWaitingFragment;
import com.mivonex.fragment.patient.PaymentFragment;
import com.mivonex.fragment.patient.PaymentSuccessFragment;
import com.mivonex.fragment.patient.PersonalDetailsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Declares an injector subcomponent for each activity and fragment, with the module it uses.
 */
@Module
public abstract class ActivityBuilder {

    /**
     * MainActivity alone installs CommonModule, so those bindings exist only in its injector.
     */
    @ContributesAndroidInjector(modules = CommonModule.class)
    abstract MainActivity contributeMainActivity();

    /**
     * These three declare no module, so they receive only bindings visible from the parent
     * component.
     */
    @ContributesAndroidInjector
    abstract InitialFragment contributeInitialFragment();

    @ContributesAndroidInjector
    abstract ContactUsFragment contributeContactUsFragment();

    @ContributesAndroidInjector
    abstract TermsFragment contributeTermsFragment();

    /**
     * Each of the next four installs PatientModule in its own subcomponent.
     */
    @ContributesAndroidInjector(modules = PatientModule.class)
    abstract CheckStatusFragment contributeCheckStatusFragment();

    @ContributesAndroidInjector(modules = PatientModule.class)
    abstract CurrentWaitingFragment contributeCurrentWaitingFragment();

    @ContributesAndroidInjector(modules = PatientModule.class)
    abstract PaymentFragment contributePaymentFragment();

    @ContributesAndroidInjector(modules = PatientModule.class)
    abstract PersonalDetailsFragment contributePersonalDetailsFragment();

    /**
     * Declares no module, unlike the neighbouring patient screens.
     */
    @ContributesAndroidInjector
    abstract PaymentSuccessFragment contributePaymentSuccessFragment();

    @ContributesAndroidInjector
    abstract BulkBillingFragment contributeBulkBillingFragment();

    /**
     * From here down, each screen installs DoctorModule, including CallFragment and VideoActivity,
     * which sit outside the doctor package.
     */
    @ContributesAndroidInjector(modules = DoctorModule.class)
    abstract LoginFragment contributeLoginFragment();

    @ContributesAndroidInjector(modules = DoctorModule.class)
    abstract HomeFragment contributeHomeFragment();

    @ContributesAndroidInjector(modules = DoctorModule.class)
    abstract CallFragment contributeCallFragment();

    @ContributesAndroidInjector(modules = DoctorModule.class)
    abstract PatientHistoryFragment contributePatientHistoryFragment();

    @ContributesAndroidInjector(modules = DoctorModule.class)
    abstract PatientDetailsFragment contributePatientDetailsFragment();

    /**
     * An activity, yet it uses DoctorModule rather than the CommonModule that MainActivity
     * installs.
     */
    @ContributesAndroidInjector(modules = DoctorModule.class)
    abstract VideoActivity contributeVideoActivity();

}
