package com.mivonex.ui;

import com.mivonex.VideoActivity;
import com.mivonex.fragment.module.DoctorModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to produce VideoActivity subcomponents
 */
@Module(subcomponents = ActivityBuilder_ContributeVideoActivity.VideoActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeVideoActivity {
  /**
   * This module holds only abstract bindings and is never instantiated.
   */
  private ActivityBuilder_ContributeVideoActivity() {}

  /**
   * The factory is keyed by VideoActivity.class. Lookup uses the exact runtime class, so subclasses
   * are not matched, and a second binding for this key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoActivitySubcomponent.Factory builder);

  /**
   * DoctorModule is installed here, so its bindings are visible only to this activity's
   * subcomponent.
   */
  @Subcomponent(modules = DoctorModule.class)
  public interface VideoActivitySubcomponent extends AndroidInjector<VideoActivity> {
    /**
     * create receives the VideoActivity instance to be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoActivity> {}
  }
}
