/*
 * Maps the app's layout resources to their data binding classes and back. A layout resource id is
 * first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that number, checks the root view's tag against the expected "layout/<name>_0"
 * string and builds the matching binding. getLayoutId runs the other way, from such a tag to the
 * resource id, and convertBrIdToString turns a binding variable id into its name. The two nested
 * holder classes build their maps only on first use, and collectDependencies hands back two
 * further mappers.
 */
package com.mivonex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivonex.databinding.ActivityMainBindingImpl;
import com.mivonex.databinding.AppBarMainBindingImpl;
import com.mivonex.databinding.BulkBillingFragmentBindingImpl;
import com.mivonex.databinding.BulkListBindingImpl;
import com.mivonex.databinding.CallFragmentBindingImpl;
import com.mivonex.databinding.CheckStatusFragmentBindingImpl;
import com.mivonex.databinding.ContactUsFragmentBindingImpl;
import com.mivonex.databinding.CurrentWaitingFragmentBindingImpl;
import com.mivonex.databinding.DoctorEndCallDialogBindingImpl;
import com.mivonex.databinding.HomeFragmentBindingImpl;
import com.mivonex.databinding.HomeListBindingImpl;
import com.mivonex.databinding.InitialFragmentBindingImpl;
import com.mivonex.databinding.LoginFragmentBindingImpl;
import com.mivonex.databinding.OpeningDialogBindingImpl;
import com.mivonex.databinding.OpeningListBindingImpl;
import com.mivonex.databinding.PatientDetailsDialogBindingImpl;
import com.mivonex.databinding.PatientDetailsFragmentBindingImpl;
import com.mivonex.databinding.PatientHistoryBindingImpl;
import com.mivonex.databinding.PaymentFragmentBindingImpl;
import com.mivonex.databinding.PaymentSuccessFragmentBindingImpl;
import com.mivonex.databinding.PersonalDetailsFragmentBindingImpl;
import com.mivonex.databinding.TermsConditionFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of these layouts"; each of the 22 constants has its own case in the switch in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_APPBARMAIN = 2;

  private static final int LAYOUT_BULKBILLINGFRAGMENT = 3;

  private static final int LAYOUT_BULKLIST = 4;

  private static final int LAYOUT_CALLFRAGMENT = 5;

  private static final int LAYOUT_CHECKSTATUSFRAGMENT = 6;

  private static final int LAYOUT_CONTACTUSFRAGMENT = 7;

  private static final int LAYOUT_CURRENTWAITINGFRAGMENT = 8;

  private static final int LAYOUT_DOCTORENDCALLDIALOG = 9;

  private static final int LAYOUT_HOMEFRAGMENT = 10;

  private static final int LAYOUT_HOMELIST = 11;

  private static final int LAYOUT_INITIALFRAGMENT = 12;

  private static final int LAYOUT_LOGINFRAGMENT = 13;

  private static final int LAYOUT_OPENINGDIALOG = 14;

  private static final int LAYOUT_OPENINGLIST = 15;

  private static final int LAYOUT_PATIENTDETAILSDIALOG = 16;

  private static final int LAYOUT_PATIENTDETAILSFRAGMENT = 17;

  private static final int LAYOUT_PATIENTHISTORY = 18;

  private static final int LAYOUT_PAYMENTFRAGMENT = 19;

  private static final int LAYOUT_PAYMENTSUCCESSFRAGMENT = 20;

  private static final int LAYOUT_PERSONALDETAILSFRAGMENT = 21;

  /**
   * Highest local number, equal to the layout count that sizes both lookups; a new layout needs a
   * constant here, a put in each lookup and a switch case.
   */
  private static final int LAYOUT_TERMSCONDITIONFRAGMENT = 22;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the capacity of 22
   * holds every entry without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it; a
    // resource id never put here reads back as 0 and makes getDataBinder return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivonex.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivonex.R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivonex.R.layout.bulk_billing_fragment, LAYOUT_BULKBILLINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivonex.R.layout.bulk_list, LAYOUT_BULKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivonex.R.layout.call_fragment, LAYOUT_CALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivonex.R.layout.check_status_fragment, LAYOUT_CHECKSTATUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivonex.R.layout.contact_us_fragment, LAYOUT_CONTACTUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivonex.R.layout.current_waiting_fragment, LAYOUT_CURRENTWAITINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivonex.R.layout.doctor_end_call_dialog, LAYOUT_DOCTORENDCALLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivonex.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivonex.R.layout.home_list, LAYOUT_HOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivonex.R.layout.initial_fragment, LAYOUT_INITIALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivonex.R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivonex.R.layout.opening_dialog, LAYOUT_OPENINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivonex.R.layout.opening_list, LAYOUT_OPENINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivonex.R.layout.patient_details_dialog, LAYOUT_PATIENTDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivonex.R.layout.patient_details_fragment, LAYOUT_PATIENTDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivonex.R.layout.patient_history, LAYOUT_PATIENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivonex.R.layout.payment_fragment, LAYOUT_PAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivonex.R.layout.payment_success_fragment, LAYOUT_PAYMENTSUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivonex.R.layout.personal_details_fragment, LAYOUT_PERSONALDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivonex.R.layout.terms_condition_fragment, LAYOUT_TERMSCONDITIONFRAGMENT);
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.login_fragment gives local
   * number 13. A view tagged "layout/login_fragment_0" then yields a LoginFragmentBindingImpl, any
   * other non-null tag throws IllegalArgumentException naming login_fragment, and a null tag
   * throws RuntimeException. A layout id absent from the lookup returns null without touching the
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for known layouts, so an untagged view passed with an unknown layout id
    // returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local number from 1 to 22 has a case, and each case either returns or throws, so the
      // final return is reached only for ids the lookup does not know.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal, so a tag of any type is compared without a cast, and
          // a non-String tag simply fails the match.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BULKBILLINGFRAGMENT: {
          if ("layout/bulk_billing_fragment_0".equals(tag)) {
            return new BulkBillingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bulk_billing_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BULKLIST: {
          if ("layout/bulk_list_0".equals(tag)) {
            return new BulkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bulk_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLFRAGMENT: {
          if ("layout/call_fragment_0".equals(tag)) {
            return new CallFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKSTATUSFRAGMENT: {
          if ("layout/check_status_fragment_0".equals(tag)) {
            return new CheckStatusFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_status_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUSFRAGMENT: {
          if ("layout/contact_us_fragment_0".equals(tag)) {
            return new ContactUsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_us_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTWAITINGFRAGMENT: {
          if ("layout/current_waiting_fragment_0".equals(tag)) {
            return new CurrentWaitingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for current_waiting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCTORENDCALLDIALOG: {
          if ("layout/doctor_end_call_dialog_0".equals(tag)) {
            return new DoctorEndCallDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doctor_end_call_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELIST: {
          if ("layout/home_list_0".equals(tag)) {
            return new HomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INITIALFRAGMENT: {
          if ("layout/initial_fragment_0".equals(tag)) {
            return new InitialFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for initial_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENINGDIALOG: {
          if ("layout/opening_dialog_0".equals(tag)) {
            return new OpeningDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for opening_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENINGLIST: {
          if ("layout/opening_list_0".equals(tag)) {
            return new OpeningListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for opening_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PATIENTDETAILSDIALOG: {
          if ("layout/patient_details_dialog_0".equals(tag)) {
            return new PatientDetailsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patient_details_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PATIENTDETAILSFRAGMENT: {
          if ("layout/patient_details_fragment_0".equals(tag)) {
            return new PatientDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patient_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PATIENTHISTORY: {
          if ("layout/patient_history_0".equals(tag)) {
            return new PatientHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patient_history is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTFRAGMENT: {
          if ("layout/payment_fragment_0".equals(tag)) {
            return new PaymentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTSUCCESSFRAGMENT: {
          if ("layout/payment_success_fragment_0".equals(tag)) {
            return new PaymentSuccessFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_success_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALDETAILSFRAGMENT: {
          if ("layout/personal_details_fragment_0".equals(tag)) {
            return new PersonalDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TERMSCONDITIONFRAGMENT: {
          // Each tag literal must equal the key used for the same layout in InnerLayoutIdLookup,
          // or getLayoutId and this method would disagree about that layout.
          if ("layout/terms_condition_fragment_0".equals(tag)) {
            return new TermsConditionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_condition_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, including 0.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. A null or empty array returns null.
   * Otherwise, for a known layout, the first view must carry a tag or RuntimeException is thrown.
   * In every other case the method returns null, since no layout has a case here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a root tag such as "layout/home_fragment_0" into
   * R.layout.home_fragment. A null tag, or one not in the map, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and fills its map; tmpVal is an
    // Integer so that a missing key comes back as null instead of failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a binding variable id, e.g. 3 gives "loginRequest" and 6 gives "loginData";
   * an id outside 0 to 6 gives null, as SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the library's base adapters mapper and the mapper in
   * br.com.quabenix.support.validation so the caller can consult them as well; new instances are
   * made on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.quabenix.support.validation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initializes it, and so fills sKeys, only when convertBrIdToString first
   * reads the field.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Keys and names must stay equal to the constants in com.mivonex.BR; for example
      // BR.appointentRequest is 4, and key 4 maps back to that same name.
      sKeys.put(0, "_all");
      sKeys.put(1, "emailRegex");
      sKeys.put(2, "data");
      sKeys.put(3, "loginRequest");
      sKeys.put(4, "appointentRequest");
      sKeys.put(5, "details");
      sKeys.put(6, "loginData");
    }
  }

  /**
   * Holder for the tag-to-resource-id map, initialized only on the first getLayoutId call with a
   * non-null tag, because a null tag returns before the field is read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 22 rounds up to a 32-slot table whose resize threshold at the default
     * load factor of 0.75 is 24, so all 22 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key is the exact tag accepted by the matching switch case in getDataBinder, and each
      // value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP sends to that case.
      sKeys.put("layout/activity_main_0", com.mivonex.R.layout.activity_main);
      sKeys.put("layout/app_bar_main_0", com.mivonex.R.layout.app_bar_main);
      sKeys.put("layout/bulk_billing_fragment_0", com.mivonex.R.layout.bulk_billing_fragment);
      sKeys.put("layout/bulk_list_0", com.mivonex.R.layout.bulk_list);
      sKeys.put("layout/call_fragment_0", com.mivonex.R.layout.call_fragment);
      sKeys.put("layout/check_status_fragment_0", com.mivonex.R.layout.check_status_fragment);
      sKeys.put("layout/contact_us_fragment_0", com.mivonex.R.layout.contact_us_fragment);
      sKeys.put("layout/current_waiting_fragment_0", com.mivonex.R.layout.current_waiting_fragment);
      sKeys.put("layout/doctor_end_call_dialog_0", com.mivonex.R.layout.doctor_end_call_dialog);
      sKeys.put("layout/home_fragment_0", com.mivonex.R.layout.home_fragment);
      sKeys.put("layout/home_list_0", com.mivonex.R.layout.home_list);
      sKeys.put("layout/initial_fragment_0", com.mivonex.R.layout.initial_fragment);
      sKeys.put("layout/login_fragment_0", com.mivonex.R.layout.login_fragment);
      sKeys.put("layout/opening_dialog_0", com.mivonex.R.layout.opening_dialog);
      sKeys.put("layout/opening_list_0", com.mivonex.R.layout.opening_list);
      sKeys.put("layout/patient_details_dialog_0", com.mivonex.R.layout.patient_details_dialog);
      sKeys.put("layout/patient_details_fragment_0", com.mivonex.R.layout.patient_details_fragment);
      sKeys.put("layout/patient_history_0", com.mivonex.R.layout.patient_history);
      sKeys.put("layout/payment_fragment_0", com.mivonex.R.layout.payment_fragment);
      sKeys.put("layout/payment_success_fragment_0", com.mivonex.R.layout.payment_success_fragment);
      sKeys.put("layout/personal_details_fragment_0", com.mivonex.R.layout.personal_details_fragment);
      sKeys.put("layout/terms_condition_fragment_0", com.mivonex.R.layout.terms_condition_fragment);
    }
  }
}
