/*
 * Binds the views of StationInverterInfoFragment's inflated layout into its fields, sends clicks
 * on three of them to the fragment's onClick, and undoes both on request. bind looks up each id in
 * source, casts the view into the matching target field, and returns an InnerUnbinder that
 * remembers the three clickable views. Calling unbind on that object detaches those click
 * listeners and nulls every field bind set. bind must run before unbind, and unbind may run only
 * once per bind.
 */
package com.obbetia.work.ui.operation.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.work.R;

public class StationInverterInfoFragment$$ViewBinder<T extends StationInverterInfoFragment> implements ViewBinder<T> {

    /**
     * Every lookup uses findRequiredView, so a layout missing any of these ids makes bind throw
     * instead of leaving a null field; the quoted text names the field in that error message. The
     * unbinder is created first so each clickable view can be stored in it as soon as it is found.
     */
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.smart_refresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'");
        // Reused for the three views that also get a click listener, because the raw View must be
        // both cast into its field and saved in the unbinder.
        View view;
        view = finder.findRequiredView(source, R.id.tv_nb_screen, "field 'tv_nb_screen' and method 'onClick'");
        target.tv_nb_screen = finder.castView(view, R.id.tv_nb_screen, "field 'tv_nb_screen'");
        unbinder.viewNbScreen = view;
        // The debouncing listener drops repeat clicks that arrive before its re-enable step runs,
        // then forwards the click to target.onClick, which tells the three views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvPac = finder.castView(finder.findRequiredView(source, R.id.tv_pac, "field 'tvPac'"), R.id.tv_pac, "field 'tvPac'");
        target.tvPower = finder.castView(finder.findRequiredView(source, R.id.tv_power, "field 'tvPower'"), R.id.tv_power, "field 'tvPower'");
        target.tvUac1 = finder.castView(finder.findRequiredView(source, R.id.tv_uac1, "field 'tvUac1'"), R.id.tv_uac1, "field 'tvUac1'");
        target.tvUac2 = finder.castView(finder.findRequiredView(source, R.id.tv_uac2, "field 'tvUac2'"), R.id.tv_uac2, "field 'tvUac2'");
        target.tvUac3 = finder.castView(finder.findRequiredView(source, R.id.tv_uac3, "field 'tvUac3'"), R.id.tv_uac3, "field 'tvUac3'");
        target.tvIAc1 = finder.castView(finder.findRequiredView(source, R.id.tv_iAc1, "field 'tvIAc1'"), R.id.tv_iAc1, "field 'tvIAc1'");
        target.tvIAc2 = finder.castView(finder.findRequiredView(source, R.id.tv_iAc2, "field 'tvIAc2'"), R.id.tv_iAc2, "field 'tvIAc2'");
        target.tvIAc3 = finder.castView(finder.findRequiredView(source, R.id.tv_iAc3, "field 'tvIAc3'"), R.id.tv_iAc3, "field 'tvIAc3'");
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
        target.tvInverterName = finder.castView(finder.findRequiredView(source, R.id.tv_inverter_name, "field 'tvInverterName'"), R.id.tv_inverter_name, "field 'tvInverterName'");
        view = finder.findRequiredView(source, R.id.tv_inverter_sn, "field 'tvInverterSn' and method 'onClick'");
        target.tvInverterSn = finder.castView(view, R.id.tv_inverter_sn, "field 'tvInverterSn'");
        unbinder.viewInverterSn = view;
        // Same pattern as tv_nb_screen: this view's click also reaches target.onClick, which
        // copies its text.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvCollectorName = finder.castView(finder.findRequiredView(source, R.id.tv_collector_name, "field 'tvCollectorName'"), R.id.tv_collector_name, "field 'tvCollectorName'");
        view = finder.findRequiredView(source, R.id.tv_collector_sn, "field 'tvCollectorSn' and method 'onClick'");
        target.tvCollectorSn = finder.castView(view, R.id.tv_collector_sn, "field 'tvCollectorSn'");
        unbinder.viewCollectorSn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvStatusInverter = finder.castView(finder.findRequiredView(source, R.id.tv_status_inverter, "field 'tvStatusInverter'"), R.id.tv_status_inverter, "field 'tvStatusInverter'");
        target.tvStatusCommunication = finder.castView(finder.findRequiredView(source, R.id.tv_status_communication, "field 'tvStatusCommunication'"), R.id.tv_status_communication, "field 'tvStatusCommunication'");
        target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.tv_title_mppt = finder.castView(finder.findRequiredView(source, R.id.tv_title_mppt, "field 'tv_title_mppt'"), R.id.tv_title_mppt, "field 'tv_title_mppt'");
        target.tv_zj_sp = finder.castView(finder.findRequiredView(source, R.id.tv_zj_sp, "field 'tv_zj_sp'"), R.id.tv_zj_sp, "field 'tv_zj_sp'");
        target.tv_zj_model = finder.castView(finder.findRequiredView(source, R.id.tv_zj_model, "field 'tv_zj_model'"), R.id.tv_zj_model, "field 'tv_zj_model'");
        target.tv_nb_sp = finder.castView(finder.findRequiredView(source, R.id.tv_nb_sp, "field 'tv_nb_sp'"), R.id.tv_nb_sp, "field 'tv_nb_sp'");
        target.tv_nb_model = finder.castView(finder.findRequiredView(source, R.id.tv_nb_model, "field 'tv_nb_model'"), R.id.tv_nb_model, "field 'tv_nb_model'");
        target.tv_positionAngle = finder.castView(finder.findRequiredView(source, R.id.tv_positionAngle, "field 'tv_positionAngle'"), R.id.tv_positionAngle, "field 'tv_positionAngle'");
        target.tv_obliqueAngle = finder.castView(finder.findRequiredView(source, R.id.tv_obliqueAngle, "field 'tv_obliqueAngle'"), R.id.tv_obliqueAngle, "field 'tv_obliqueAngle'");
        target.rv_pv = finder.castView(finder.findRequiredView(source, R.id.rv_pv, "field 'rv_pv'"), R.id.rv_pv, "field 'rv_pv'");
        // The caller must keep this object to clear the listeners and fields later.
        return unbinder;
    }

    /**
     * Hook that lets a subclass of this binder supply its own InnerUnbinder subclass, for example
     * one whose unbind(T) also clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target plus the three views whose click listeners bind installed; the view fields
     * are package-visible so bind can fill them after construction.
     */
    protected static class InnerUnbinder<T extends StationInverterInfoFragment> implements Unbinder {
        /**
         * Set to null after the first unbind, which is how a second call is detected.
         */
        private T target;
        View viewNbScreen;
        View viewInverterSn;
        View viewCollectorSn;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Final so the already-cleared check cannot be bypassed: a second call throws
         * IllegalStateException, and target is cleared only after unbind(T) has finished.
         */
        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Listeners are removed through the views saved at bind time rather than through the
         * target's fields, so each removal works whether or not that field has already been
         * nulled; every field assigned in bind is set to null here so the fragment no longer holds
         * the views.
         */
        protected void unbind(T target) {
            target.smart_refresh = null;
            viewNbScreen.setOnClickListener(null);
            target.tv_nb_screen = null;
            target.tvPac = null;
            target.tvPower = null;
            target.tvUac1 = null;
            target.tvUac2 = null;
            target.tvUac3 = null;
            target.tvIAc1 = null;
            target.tvIAc2 = null;
            target.tvIAc3 = null;
            target.recyclerView = null;
            target.tvInverterName = null;
            viewInverterSn.setOnClickListener(null);
            target.tvInverterSn = null;
            target.tvCollectorName = null;
            viewCollectorSn.setOnClickListener(null);
            target.tvCollectorSn = null;
            target.tvStatusInverter = null;
            target.tvStatusCommunication = null;
            target.tvTime = null;
            target.tv_title_mppt = null;
            target.tv_zj_sp = null;
            target.tv_zj_model = null;
            target.tv_nb_sp = null;
            target.tv_nb_model = null;
            target.tv_positionAngle = null;
            target.tv_obliqueAngle = null;
            target.rv_pv = null;
        }
    }
}
