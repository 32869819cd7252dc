// Stand-in for RxPermissions 0.10.x com.tbruyelle.rxpermissions2.RxPermissions.
package com.tbruyelle.rxpermissions2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Answers from the activity's real permission state: a granted permission is reported at once,
 * the others are requested from the system through a headless fragment.
 */
public class RxPermissions {
    static final String TAG = RxPermissions.class.getSimpleName();

    private final Lazy fragmentLazy;

    public RxPermissions(@NonNull final FragmentActivity activity) {
        fragmentLazy = new Lazy(activity.getSupportFragmentManager());
    }

    public RxPermissions(@NonNull final Fragment fragment) {
        fragmentLazy = new Lazy(fragment.getChildFragmentManager());
    }

    /** Emits one Permission per name, in the order given, once each is answered. */
    public Observable<Permission> requestEach(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.requestEach requires at least one input permission");
        }
        return Observable.defer(() -> requestImplementation(permissions));
    }

    /**
     * Emits one Permission for all the names once each is answered: granted when all are, a rationale
     * to show when any has one; its name joins the names with ", ".
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            StringBuilder names = new StringBuilder();
            boolean granted = true;
            boolean rationale = false;
            for (Permission p : list) {
                names.append(names.length() == 0 ? "" : ", ").append(p.name);
                granted &= p.granted;
                rationale |= p.shouldShowRequestPermissionRationale;
            }
            return new Permission(names.toString(), granted, rationale);
        }).toObservable();
    }

    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            for (Permission p : list) {
                if (!p.granted) {
                    return false;
                }
            }
            return true;
        }).toObservable();
    }

    public boolean isGranted(String permission) {
        return fragmentLazy.get().isGranted(permission);
    }

    private Observable<Permission> requestImplementation(final String... permissions) {
        RxPermissionsFragment fragment = fragmentLazy.get();
        List<Observable<Permission>> list = new ArrayList<>(permissions.length);
        List<String> unrequested = new ArrayList<>();
        for (String permission : permissions) {
            // Permissions revoked by device policy are not checked, so they are requested like any
            // other. The library reports them as denied at once, with no rationale and no request.
            if (fragment.isGranted(permission)) {
                list.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            PublishSubject<Permission> subject = fragment.getSubjectByPermission(permission);
            if (subject == null) {
                unrequested.add(permission);
                subject = PublishSubject.create();
                fragment.setSubjectForPermission(permission, subject);
            }
            list.add(subject);
        }
        if (!unrequested.isEmpty()) {
            fragment.requestPermissions(unrequested.toArray(new String[0]));
        }
        return Observable.concat(Observable.fromIterable(list));
    }

    private static class Lazy {
        private final FragmentManager fragmentManager;
        private RxPermissionsFragment fragment;

        Lazy(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        synchronized RxPermissionsFragment get() {
            if (fragment == null) {
                Fragment existing = fragmentManager.findFragmentByTag(TAG);
                if (existing instanceof RxPermissionsFragment) {
                    fragment = (RxPermissionsFragment) existing;
                } else {
                    fragment = new RxPermissionsFragment();
                    fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
                }
            }
            return fragment;
        }
    }
}
