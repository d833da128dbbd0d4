/*
 * Keeps the context instance handles for a fixed set of eight beans, one volatile field per bean
 * instead of a map, and picks the field by a string switch on the bean identifier. Creation and
 * removal for a slot run under that slot's own ReentrantLock, which is made lazily and installed
 * with a compare-and-set so that only one lock object ever wins. Plain reads (getIfPresent,
 * getAllPresent and the first check in each getOrCreate) take no lock and rely on the volatile
 * fields alone. Any identifier outside the eight known ones is rejected with
 * IllegalArgumentException by all three id-based methods.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * <p>This class implements the {@link ContextInstances} interface for the scope {@link jakarta.enterprise.context.RequestScoped},
 * and is used to <em>hold</em> the context instance handles of the known beans.</p>
 */
public class Default_jakarta_enterprise_context_RequestScoped_ContextInstances implements ContextInstances  {
    /**
     * Each instanceN field is volatile so that a thread taking the lock-free fast path sees a
     * handle only after it has been fully published by the thread that stored it under the lock;
     * null means the bean has no instance in this context yet or it was removed.
     */
    private volatile ContextInstanceHandle instance0;
    /**
     * Each instanceLockN stays null until the first create or remove needs it, so slots that are
     * never touched never allocate a lock; once set by the compare-and-set it is never reset to
     * null in this class.
     */
    private volatile Lock instanceLock0;

    private volatile ContextInstanceHandle instance1;
    private volatile Lock instanceLock1;

    private volatile ContextInstanceHandle instance2;
    private volatile Lock instanceLock2;

    private volatile ContextInstanceHandle instance3;
    private volatile Lock instanceLock3;

    private volatile ContextInstanceHandle instance4;
    private volatile Lock instanceLock4;

    private volatile ContextInstanceHandle instance5;
    private volatile Lock instanceLock5;

    private volatile ContextInstanceHandle instance6;
    private volatile Lock instanceLock6;

    /**
     * One static updater per lock field, bound by the field name string;
     * AtomicReferenceFieldUpdater needs the named field to be a volatile Lock field of this class,
     * so renaming instanceLock6 without updating this string makes class initialisation fail.
     */
    private static final AtomicReferenceFieldUpdater instanceLockUpdater6 = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "instanceLock6");

    private volatile ContextInstanceHandle instance7;
    private volatile Lock instanceLock7;

    /**
     * Same binding as above for the other lock fields; the declaration order of the updaters does
     * not matter, only that each name matches its field.
     */
    private static final AtomicReferenceFieldUpdater instanceLockUpdater0 = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "instanceLock0");
    private static final AtomicReferenceFieldUpdater instanceLockUpdater4 = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "instanceLock4");
    private static final AtomicReferenceFieldUpdater instanceLockUpdater7 = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "instanceLock7");
    private static final AtomicReferenceFieldUpdater instanceLockUpdater5 = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "instanceLock5");
    private static final AtomicReferenceFieldUpdater instanceLockUpdater2 = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "instanceLock2");
    private static final AtomicReferenceFieldUpdater instanceLockUpdater3 = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "instanceLock3");
    private static final AtomicReferenceFieldUpdater instanceLockUpdater1 = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "instanceLock1");

    /**
     * Nothing to set up: every handle and lock field starts null and is filled on demand.
     */
    public Default_jakarta_enterprise_context_RequestScoped_ContextInstances() {
    }

    /**
     * Returns the lock for slot 6, creating it on first use; lazyInstanceLock0 to
     * lazyInstanceLock7 all follow this same pattern for their own slot.
     */
    private Lock lazyInstanceLock6() {
        Lock result = instanceLock6;
        if (result == null) {
            ReentrantLock newLock = new ReentrantLock();
            // If two threads both see null, each builds a ReentrantLock but only one compareAndSet
            // from null succeeds; the loser discards its lock and rereads the field, which must
            // already hold the winner's lock, so both threads end up locking the same object.
            return instanceLockUpdater6.compareAndSet(this, null, newLock) ? newLock : instanceLock6;
        }
        return result;
    }

    /**
     * Same lazy creation for slot 0; a failed compareAndSet always means another thread installed
     * a lock, so the reread never yields null.
     */
    private Lock lazyInstanceLock0() {
        Lock result = instanceLock0;
        if (result == null) {
            ReentrantLock newLock = new ReentrantLock();
            return instanceLockUpdater0.compareAndSet(this, null, newLock) ? newLock : instanceLock0;
        }
        return result;
    }

    private Lock lazyInstanceLock4() {
        Lock result = instanceLock4;
        if (result == null) {
            ReentrantLock newLock = new ReentrantLock();
            return instanceLockUpdater4.compareAndSet(this, null, newLock) ? newLock : instanceLock4;
        }
        return result;
    }

    private Lock lazyInstanceLock7() {
        Lock result = instanceLock7;
        if (result == null) {
            ReentrantLock newLock = new ReentrantLock();
            return instanceLockUpdater7.compareAndSet(this, null, newLock) ? newLock : instanceLock7;
        }
        return result;
    }

    private Lock lazyInstanceLock5() {
        Lock result = instanceLock5;
        if (result == null) {
            ReentrantLock newLock = new ReentrantLock();
            return instanceLockUpdater5.compareAndSet(this, null, newLock) ? newLock : instanceLock5;
        }
        return result;
    }

    private Lock lazyInstanceLock2() {
        Lock result = instanceLock2;
        if (result == null) {
            ReentrantLock newLock = new ReentrantLock();
            return instanceLockUpdater2.compareAndSet(this, null, newLock) ? newLock : instanceLock2;
        }
        return result;
    }

    private Lock lazyInstanceLock3() {
        Lock result = instanceLock3;
        if (result == null) {
            ReentrantLock newLock = new ReentrantLock();
            return instanceLockUpdater3.compareAndSet(this, null, newLock) ? newLock : instanceLock3;
        }
        return result;
    }

    private Lock lazyInstanceLock1() {
        Lock result = instanceLock1;
        if (result == null) {
            ReentrantLock newLock = new ReentrantLock();
            return instanceLockUpdater1.compareAndSet(this, null, newLock) ? newLock : instanceLock1;
        }
        return result;
    }

    /**
     * Maps the identifier to its slot and returns the existing handle or the one built by the
     * supplier; the supplier is called at most once per slot while the slot stays filled.
     */
    @Override
    public ContextInstanceHandle computeIfAbsent(String beanId, Supplier supplier) {
        // A switch on a String calls hashCode on it, so a null beanId throws NullPointerException
        // here rather than reaching the default branch.
        switch (beanId) {
            case "w_QyeSkhamyoJ8l04Fy3rjzMfkM":
                return getOrCreate0(supplier);
            case "kk2KpNuPyRF3jYXRPsTACEYNfS0":
                return getOrCreate1(supplier);
            case "0_6n6EmChCiiDdd8HelptG_A0AE":
                return getOrCreate2(supplier);
            case "hBSgMLy3HDTZLfnBebH1UpRMV9g":
                return getOrCreate3(supplier);
            case "2VQNfCkMrli-BipKqIozvskO8p8":
                return getOrCreate4(supplier);
            case "2daG-UJcCT5UlPO43yiFYsMooVE":
                return getOrCreate5(supplier);
            case "5BXOao1wqULdTByipBo427xZKio":
                return getOrCreate6(supplier);
            case "iQiM98kmeOw55mb2gDl1IeNWKPw":
                return getOrCreate7(supplier);
            // Identifiers other than the eight listed are not stored anywhere, so the call fails
            // instead of silently creating nothing.
            default:
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }

    /**
     * Double-checked creation for slot 0; getOrCreate1 to getOrCreate7 are identical for their own
     * slots. Example: threads A and B both find instance0 null; A wins the lock, calls its
     * supplier and stores handle H; B then locks, sees H on the recheck and returns H without
     * calling its own supplier.
     */
    private ContextInstanceHandle getOrCreate0(Supplier supplier) {
        ContextInstanceHandle instance = instance0;
        if (instance == null) {
            /*
             * First, we need to "lock" this bean, in case multiple threads were to try to create an instance at the same time.
             */
            Lock myLock = lazyInstanceLock0();
            // The supplier runs while this lock is held, so a slow supplier blocks other creators
            // and removers of this slot, but not readers or other slots.
            myLock.lock();
            try {
                // The field must be read again under the lock because another thread may have
                // stored a handle between the unlocked check and acquiring the lock.
                ContextInstanceHandle recheck = instance0;
                if (recheck == null) {
                    // If the supplier throws, nothing is stored and the finally block still
                    // releases the lock, so a later call can retry; if it returns null the slot
                    // stays empty and the next call invokes a supplier again.
                    instance0 = (ContextInstanceHandle) supplier.get();
                    return instance0;
                }
                // in the meantime, some other thread has created an instance.
                return recheck;
            } finally {
                // Unlocking in finally keeps the slot usable even when the supplier fails.
                myLock.unlock();
            }
        }
        // fast path, instance was already available
        return instance;
    }

    /**
     * Same create-once logic as getOrCreate0, using instance1 and its lock.
     */
    private ContextInstanceHandle getOrCreate1(Supplier supplier) {
        ContextInstanceHandle instance = instance1;
        if (instance == null) {
            /*
             * First, we need to "lock" this bean, in case multiple threads were to try to create an instance at the same time.
             */
            Lock myLock = lazyInstanceLock1();
            myLock.lock();
            try {
                ContextInstanceHandle recheck = instance1;
                if (recheck == null) {
                    instance1 = (ContextInstanceHandle) supplier.get();
                    return instance1;
                }
                // in the meantime, some other thread has created an instance.
                return recheck;
            } finally {
                myLock.unlock();
            }
        }
        // fast path, instance was already available
        return instance;
    }

    /**
     * Same create-once logic, using instance2 and its lock.
     */
    private ContextInstanceHandle getOrCreate2(Supplier supplier) {
        ContextInstanceHandle instance = instance2;
        if (instance == null) {
            /*
             * First, we need to "lock" this bean, in case multiple threads were to try to create an instance at the same time.
             */
            Lock myLock = lazyInstanceLock2();
            myLock.lock();
            try {
                ContextInstanceHandle recheck = instance2;
                if (recheck == null) {
                    instance2 = (ContextInstanceHandle) supplier.get();
                    return instance2;
                }
                // in the meantime, some other thread has created an instance.
                return recheck;
            } finally {
                myLock.unlock();
            }
        }
        // fast path, instance was already available
        return instance;
    }

    private ContextInstanceHandle getOrCreate3(Supplier supplier) {
        ContextInstanceHandle instance = instance3;
        if (instance == null) {
            /*
             * First, we need to "lock" this bean, in case multiple threads were to try to create an instance at the same time.
             */
            Lock myLock = lazyInstanceLock3();
            myLock.lock();
            try {
                ContextInstanceHandle recheck = instance3;
                if (recheck == null) {
                    instance3 = (ContextInstanceHandle) supplier.get();
                    return instance3;
                }
                // in the meantime, some other thread has created an instance.
                return recheck;
            } finally {
                myLock.unlock();
            }
        }
        // fast path, instance was already available
        return instance;
    }

    private ContextInstanceHandle getOrCreate4(Supplier supplier) {
        ContextInstanceHandle instance = instance4;
        if (instance == null) {
            /*
             * First, we need to "lock" this bean, in case multiple threads were to try to create an instance at the same time.
             */
            Lock myLock = lazyInstanceLock4();
            myLock.lock();
            try {
                ContextInstanceHandle recheck = instance4;
                if (recheck == null) {
                    instance4 = (ContextInstanceHandle) supplier.get();
                    return instance4;
                }
                // in the meantime, some other thread has created an instance.
                return recheck;
            } finally {
                myLock.unlock();
            }
        }
        // fast path, instance was already available
        return instance;
    }

    private ContextInstanceHandle getOrCreate5(Supplier supplier) {
        ContextInstanceHandle instance = instance5;
        if (instance == null) {
            /*
             * First, we need to "lock" this bean, in case multiple threads were to try to create an instance at the same time.
             */
            Lock myLock = lazyInstanceLock5();
            myLock.lock();
            try {
                ContextInstanceHandle recheck = instance5;
                if (recheck == null) {
                    instance5 = (ContextInstanceHandle) supplier.get();
                    return instance5;
                }
                // in the meantime, some other thread has created an instance.
                return recheck;
            } finally {
                myLock.unlock();
            }
        }
        // fast path, instance was already available
        return instance;
    }

    private ContextInstanceHandle getOrCreate6(Supplier supplier) {
        ContextInstanceHandle instance = instance6;
        if (instance == null) {
            /*
             * First, we need to "lock" this bean, in case multiple threads were to try to create an instance at the same time.
             */
            Lock myLock = lazyInstanceLock6();
            myLock.lock();
            try {
                ContextInstanceHandle recheck = instance6;
                if (recheck == null) {
                    instance6 = (ContextInstanceHandle) supplier.get();
                    return instance6;
                }
                // in the meantime, some other thread has created an instance.
                return recheck;
            } finally {
                myLock.unlock();
            }
        }
        // fast path, instance was already available
        return instance;
    }

    /**
     * Same create-once logic, using instance7 and its lock.
     */
    private ContextInstanceHandle getOrCreate7(Supplier supplier) {
        ContextInstanceHandle instance = instance7;
        if (instance == null) {
            /*
             * First, we need to "lock" this bean, in case multiple threads were to try to create an instance at the same time.
             */
            Lock myLock = lazyInstanceLock7();
            myLock.lock();
            try {
                ContextInstanceHandle recheck = instance7;
                if (recheck == null) {
                    instance7 = (ContextInstanceHandle) supplier.get();
                    return instance7;
                }
                // in the meantime, some other thread has created an instance.
                return recheck;
            } finally {
                myLock.unlock();
            }
        }
        // fast path, instance was already available
        return instance;
    }

    /**
     * Returns whatever the slot holds at this moment without locking and never calls a supplier,
     * so it can return null even while another thread is in the middle of creating the instance.
     */
    @Override
    public ContextInstanceHandle getIfPresent(String beanId) {
        switch (beanId) {
            case "w_QyeSkhamyoJ8l04Fy3rjzMfkM":
                return instance0;
            case "kk2KpNuPyRF3jYXRPsTACEYNfS0":
                return instance1;
            case "0_6n6EmChCiiDdd8HelptG_A0AE":
                return instance2;
            case "hBSgMLy3HDTZLfnBebH1UpRMV9g":
                return instance3;
            case "2VQNfCkMrli-BipKqIozvskO8p8":
                return instance4;
            case "2daG-UJcCT5UlPO43yiFYsMooVE":
                return instance5;
            case "5BXOao1wqULdTByipBo427xZKio":
                return instance6;
            case "iQiM98kmeOw55mb2gDl1IeNWKPw":
                return instance7;
            default:
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }

    /**
     * Empties the slot for the identifier and hands back the handle it held, or null if it was
     * empty; it does not act on the handle itself, that is left to the caller.
     */
    @Override
    public ContextInstanceHandle remove(String beanId) {
        switch (beanId) {
            case "w_QyeSkhamyoJ8l04Fy3rjzMfkM":
                return removeInstance0();
            case "kk2KpNuPyRF3jYXRPsTACEYNfS0":
                return removeInstance1();
            case "0_6n6EmChCiiDdd8HelptG_A0AE":
                return removeInstance2();
            case "hBSgMLy3HDTZLfnBebH1UpRMV9g":
                return removeInstance3();
            case "2VQNfCkMrli-BipKqIozvskO8p8":
                return removeInstance4();
            case "2daG-UJcCT5UlPO43yiFYsMooVE":
                return removeInstance5();
            case "5BXOao1wqULdTByipBo427xZKio":
                return removeInstance6();
            case "iQiM98kmeOw55mb2gDl1IeNWKPw":
                return removeInstance7();
            default:
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }

    /**
     * Removal for slot 0; removeInstance1 to removeInstance7 do the same for their slots, and
     * removeEach uses all eight.
     */
    private ContextInstanceHandle removeInstance0() {
        // The unlocked check lets removing an empty slot return null at once without ever creating
        // a lock for it.
        if (instance0 != null) {
            Lock myLock = lazyInstanceLock0();
            myLock.lock();
            try {
                // Read under the lock because another remover may have emptied the slot after the
                // unlocked check, in which case ret is null and null is returned; taking the same
                // lock as getOrCreate also stops a removal from interleaving with a creation in
                // progress.
                ContextInstanceHandle ret = instance0;
                instance0 = null;
                return ret;
            } finally {
                myLock.unlock();
            }
        }
        return null;
    }

    private ContextInstanceHandle removeInstance1() {
        if (instance1 != null) {
            Lock myLock = lazyInstanceLock1();
            myLock.lock();
            try {
                ContextInstanceHandle ret = instance1;
                instance1 = null;
                return ret;
            } finally {
                myLock.unlock();
            }
        }
        return null;
    }

    private ContextInstanceHandle removeInstance2() {
        if (instance2 != null) {
            Lock myLock = lazyInstanceLock2();
            myLock.lock();
            try {
                ContextInstanceHandle ret = instance2;
                instance2 = null;
                return ret;
            } finally {
                myLock.unlock();
            }
        }
        return null;
    }

    private ContextInstanceHandle removeInstance3() {
        if (instance3 != null) {
            Lock myLock = lazyInstanceLock3();
            myLock.lock();
            try {
                ContextInstanceHandle ret = instance3;
                instance3 = null;
                return ret;
            } finally {
                myLock.unlock();
            }
        }
        return null;
    }

    private ContextInstanceHandle removeInstance4() {
        if (instance4 != null) {
            Lock myLock = lazyInstanceLock4();
            myLock.lock();
            try {
                ContextInstanceHandle ret = instance4;
                instance4 = null;
                return ret;
            } finally {
                myLock.unlock();
            }
        }
        return null;
    }

    private ContextInstanceHandle removeInstance5() {
        if (instance5 != null) {
            Lock myLock = lazyInstanceLock5();
            myLock.lock();
            try {
                ContextInstanceHandle ret = instance5;
                instance5 = null;
                return ret;
            } finally {
                myLock.unlock();
            }
        }
        return null;
    }

    private ContextInstanceHandle removeInstance6() {
        if (instance6 != null) {
            Lock myLock = lazyInstanceLock6();
            myLock.lock();
            try {
                ContextInstanceHandle ret = instance6;
                instance6 = null;
                return ret;
            } finally {
                myLock.unlock();
            }
        }
        return null;
    }

    private ContextInstanceHandle removeInstance7() {
        if (instance7 != null) {
            Lock myLock = lazyInstanceLock7();
            myLock.lock();
            try {
                ContextInstanceHandle ret = instance7;
                instance7 = null;
                return ret;
            } finally {
                myLock.unlock();
            }
        }
        return null;
    }

    /**
     * Builds a new set of all non-null handles without taking any lock, so the result is a
     * point-in-time view per slot rather than one atomic snapshot across all eight.
     */
    @Override
    public Set getAllPresent() {
        // Each volatile field is read exactly once into a local, so the null check and the add
        // below see the same value even if another thread changes the slot in between.
        final ContextInstanceHandle h6 = this.instance6;
        final ContextInstanceHandle h0 = this.instance0;
        final ContextInstanceHandle h4 = this.instance4;
        final ContextInstanceHandle h7 = this.instance7;
        final ContextInstanceHandle h5 = this.instance5;
        final ContextInstanceHandle h2 = this.instance2;
        final ContextInstanceHandle h3 = this.instance3;
        final ContextInstanceHandle h1 = this.instance1;
        // A new HashSet is returned on each call, so callers can change it without affecting the
        // stored handles; duplicates are merged according to the handles' own equals and hashCode.
        Set ret = new HashSet();
        if (h0 != null) {
            ret.add(h0);
        }
        if (h1 != null) {
            ret.add(h1);
        }
        if (h2 != null) {
            ret.add(h2);
        }
        if (h3 != null) {
            ret.add(h3);
        }
        if (h4 != null) {
            ret.add(h4);
        }
        if (h5 != null) {
            ret.add(h5);
        }
        if (h6 != null) {
            ret.add(h6);
        }
        if (h7 != null) {
            ret.add(h7);
        }
        return ret;
    }

    /**
     * Clears all eight slots first and only then passes each removed handle to the action, so the
     * action runs after the slots are already empty and does not hold any slot lock.
     */
    @Override
    public void removeEach(Consumer action) {
        // Slots are cleared one at a time, each under its own lock, so the whole sweep is not
        // atomic: a concurrent computeIfAbsent can refill a slot after it has been cleared, and
        // that new handle is neither returned nor passed to the action.
        final ContextInstanceHandle h0 = removeInstance0();
        final ContextInstanceHandle h1 = removeInstance1();
        final ContextInstanceHandle h2 = removeInstance2();
        final ContextInstanceHandle h3 = removeInstance3();
        final ContextInstanceHandle h4 = removeInstance4();
        final ContextInstanceHandle h5 = removeInstance5();
        final ContextInstanceHandle h6 = removeInstance6();
        final ContextInstanceHandle h7 = removeInstance7();
        // With a null action the method only empties the slots and the removed handles are
        // dropped.
        if (action != null) {
            // Empty slots are skipped, so the action is only called for handles that were actually
            // removed, in slot order 0 to 7.
            if (h0 != null) {
                action.accept(h0);
            }
            if (h1 != null) {
                action.accept(h1);
            }
            if (h2 != null) {
                action.accept(h2);
            }
            if (h3 != null) {
                action.accept(h3);
            }
            if (h4 != null) {
                action.accept(h4);
            }
            if (h5 != null) {
                action.accept(h5);
            }
            if (h6 != null) {
                action.accept(h6);
            }
            if (h7 != null) {
                action.accept(h7);
            }
        }
    }
}
