/*
 * Keeps at most one context instance handle per known bean identifier, in thirty-four fixed
 * volatile fields, each paired with a lock that is only created when first needed. A caller passes
 * an identifier string. The switches in computeIfAbsent, getIfPresent and remove map it to a slot
 * index from 0 to 33, then either delegate to that slot's createN or removeN or read the field
 * directly. Creating and removing in one slot serialize on that slot's lock, while getIfPresent
 * and getAllPresent take no lock at all. No lock spans two slots, so any bulk read or bulk removal
 * works slot by slot, never as one atomic step.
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
 * Implements ContextInstances with no map or array: the mapping from identifier to slot exists
 * only in the three switch statements. They must list the same strings against the same slot
 * index, or computeIfAbsent and getIfPresent would disagree about where a bean's handle lives. Any
 * string missing from a switch makes that method throw IllegalArgumentException.
 */
public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances
        implements ContextInstances {
    // One instance slot per bean, each guarded by its own lazily created lock
    private volatile ContextInstanceHandle instance0;
    /**
     * Null until lazyLock0 first runs. Only LOCK_UPDATER_0's compareAndSet ever writes it, and
     * only from null, so once set it stays the same for the life of this object. The volatile
     * modifier is required by AtomicReferenceFieldUpdater, which rejects non-volatile fields when
     * the updater is built.
     */
    private volatile Lock lock0;
    /**
     * Built once per class from the field name string; if the field is renamed or its type or
     * modifiers change, newUpdater throws during class initialization, so the literal must follow
     * the field. It lets compareAndSet act on the plain lock0 field without a separate
     * AtomicReference object per slot.
     */
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_0 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock0");

    /**
     * Returns the one lock that every thread must use for slot 0. Racing threads may each build a
     * ReentrantLock, but compareAndSet lets exactly one of them be published and the losers adopt
     * the winner's.
     */
    private Lock lazyLock0() {
        // A single volatile read; once a lock has been installed, this fast path returns it
        // without allocating anything.
        Lock l0 = lock0;
        if (l0 == null) {
            // Allocated before this thread knows whether it will win the race; a losing lock is
            // simply dropped unused.
            l0 = new ReentrantLock();
            // Succeeds only if the field is still null, so two threads can never end up locking
            // different objects for the same slot.
            if (!LOCK_UPDATER_0.compareAndSet(this, null, l0)) {
                // The failed compareAndSet proves another thread stored a lock; re-reading the
                // volatile field returns that lock, which is non-null because nothing ever resets
                // it.
                return lock0;
            }
        }
        // Either the lock seen on entry or the one this thread just installed.
        return l0;
    }

    private volatile ContextInstanceHandle instance1;
    private volatile Lock lock1;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_1 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock1");

    /**
     * Lock provider for slot 1, called by create1 and remove1 only after their unlocked read gives
     * a reason to lock; the compareAndSet on LOCK_UPDATER_1 decides which concurrently built lock
     * survives.
     */
    private Lock lazyLock1() {
        Lock l1 = lock1;
        if (l1 == null) {
            l1 = new ReentrantLock();
            if (!LOCK_UPDATER_1.compareAndSet(this, null, l1)) {
                return lock1;
            }
        }
        return l1;
    }

    private volatile ContextInstanceHandle instance2;
    private volatile Lock lock2;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_2 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock2");

    /**
     * Slot 2's lock is built by the first create2 that finds instance2 empty, or the first remove2
     * that finds it filled; a thread that loses the install race returns lock2 as re-read.
     */
    private Lock lazyLock2() {
        Lock l2 = lock2;
        if (l2 == null) {
            l2 = new ReentrantLock();
            if (!LOCK_UPDATER_2.compareAndSet(this, null, l2)) {
                return lock2;
            }
        }
        return l2;
    }

    private volatile ContextInstanceHandle instance3;
    private volatile Lock lock3;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_3 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock3");

    /**
     * Serves create3 and remove3; both must go through this method rather than reading lock3
     * directly, since lock3 may still be null.
     */
    private Lock lazyLock3() {
        Lock l3 = lock3;
        if (l3 == null) {
            l3 = new ReentrantLock();
            if (!LOCK_UPDATER_3.compareAndSet(this, null, l3)) {
                return lock3;
            }
        }
        return l3;
    }

    private volatile ContextInstanceHandle instance4;
    private volatile Lock lock4;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_4 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock4");

    /**
     * For slot 4 the returned lock is non-null on every path, because the failure branch implies
     * some thread already set lock4.
     */
    private Lock lazyLock4() {
        Lock l4 = lock4;
        if (l4 == null) {
            l4 = new ReentrantLock();
            if (!LOCK_UPDATER_4.compareAndSet(this, null, l4)) {
                return lock4;
            }
        }
        return l4;
    }

    private volatile ContextInstanceHandle instance5;
    private volatile Lock lock5;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_5 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock5");

    /**
     * Slot 5's lock provider; a ReentrantLock allocated here is wasted only when another thread
     * installs lock5 between the null check and the compareAndSet.
     */
    private Lock lazyLock5() {
        Lock l5 = lock5;
        if (l5 == null) {
            l5 = new ReentrantLock();
            if (!LOCK_UPDATER_5.compareAndSet(this, null, l5)) {
                return lock5;
            }
        }
        return l5;
    }

    private volatile ContextInstanceHandle instance6;
    private volatile Lock lock6;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_6 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock6");

    /**
     * Returns lock6, installing a new ReentrantLock when none exists; the updater is bound to the
     * field named lock6, so this method and that field must stay paired.
     */
    private Lock lazyLock6() {
        Lock l6 = lock6;
        if (l6 == null) {
            l6 = new ReentrantLock();
            if (!LOCK_UPDATER_6.compareAndSet(this, null, l6)) {
                return lock6;
            }
        }
        return l6;
    }

    private volatile ContextInstanceHandle instance7;
    private volatile Lock lock7;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_7 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock7");

    /**
     * Lock for the eighth identifier's slot; getIfPresent never calls it, so a slot that is only
     * ever read stays free of locking.
     */
    private Lock lazyLock7() {
        Lock l7 = lock7;
        if (l7 == null) {
            l7 = new ReentrantLock();
            if (!LOCK_UPDATER_7.compareAndSet(this, null, l7)) {
                return lock7;
            }
        }
        return l7;
    }

    private volatile ContextInstanceHandle instance8;
    private volatile Lock lock8;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_8 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock8");

    /**
     * Slot 8: once lock8 is set, every later create8 and remove8 call reuses it and nothing
     * replaces it.
     */
    private Lock lazyLock8() {
        Lock l8 = lock8;
        if (l8 == null) {
            l8 = new ReentrantLock();
            if (!LOCK_UPDATER_8.compareAndSet(this, null, l8)) {
                return lock8;
            }
        }
        return l8;
    }

    private volatile ContextInstanceHandle instance9;
    private volatile Lock lock9;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_9 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock9");

    /**
     * Installs or returns lock9; because the install is a single compareAndSet from null, no two
     * threads can hold different locks for slot 9.
     */
    private Lock lazyLock9() {
        Lock l9 = lock9;
        if (l9 == null) {
            l9 = new ReentrantLock();
            if (!LOCK_UPDATER_9.compareAndSet(this, null, l9)) {
                return lock9;
            }
        }
        return l9;
    }

    private volatile ContextInstanceHandle instance10;
    private volatile Lock lock10;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_10 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock10");

    /**
     * Slot 10's lock; a ReentrantLock built with no arguments is non-fair, so threads waiting on
     * this slot are not served in arrival order.
     */
    private Lock lazyLock10() {
        Lock l10 = lock10;
        if (l10 == null) {
            l10 = new ReentrantLock();
            if (!LOCK_UPDATER_10.compareAndSet(this, null, l10)) {
                return lock10;
            }
        }
        return l10;
    }

    private volatile ContextInstanceHandle instance11;
    private volatile Lock lock11;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_11 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock11");

    /**
     * For slot 11, reached from create11 and remove11; the losing path reads lock11 again instead
     * of returning l11, which was never published.
     */
    private Lock lazyLock11() {
        Lock l11 = lock11;
        if (l11 == null) {
            l11 = new ReentrantLock();
            if (!LOCK_UPDATER_11.compareAndSet(this, null, l11)) {
                return lock11;
            }
        }
        return l11;
    }

    private volatile ContextInstanceHandle instance12;
    private volatile Lock lock12;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_12 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock12");

    /**
     * Slot 12: a thread that reads a non-null lock12 on entry skips both the allocation and the
     * compareAndSet.
     */
    private Lock lazyLock12() {
        Lock l12 = lock12;
        if (l12 == null) {
            l12 = new ReentrantLock();
            if (!LOCK_UPDATER_12.compareAndSet(this, null, l12)) {
                return lock12;
            }
        }
        return l12;
    }

    private volatile ContextInstanceHandle instance13;
    private volatile Lock lock13;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_13 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock13");

    /**
     * Slot 13's lock; removeEach reaches this method through remove13 only when instance13 is
     * non-null at that moment.
     */
    private Lock lazyLock13() {
        Lock l13 = lock13;
        if (l13 == null) {
            l13 = new ReentrantLock();
            if (!LOCK_UPDATER_13.compareAndSet(this, null, l13)) {
                return lock13;
            }
        }
        return l13;
    }

    private volatile ContextInstanceHandle instance14;
    private volatile Lock lock14;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_14 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock14");

    /**
     * Slot 14: nothing in this class resets lock14, so the lock survives removals and is reused
     * when the slot is filled again.
     */
    private Lock lazyLock14() {
        Lock l14 = lock14;
        if (l14 == null) {
            l14 = new ReentrantLock();
            if (!LOCK_UPDATER_14.compareAndSet(this, null, l14)) {
                return lock14;
            }
        }
        return l14;
    }

    private volatile ContextInstanceHandle instance15;
    private volatile Lock lock15;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_15 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock15");

    /**
     * For slot 15 the lock guards only instance15; holding it blocks neither creation nor removal
     * in any other slot.
     */
    private Lock lazyLock15() {
        Lock l15 = lock15;
        if (l15 == null) {
            l15 = new ReentrantLock();
            if (!LOCK_UPDATER_15.compareAndSet(this, null, l15)) {
                return lock15;
            }
        }
        return l15;
    }

    private volatile ContextInstanceHandle instance16;
    private volatile Lock lock16;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_16 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock16");

    /**
     * Slot 16's lock provider; concurrent first callers may each allocate a lock, but all of them
     * return the same lock16 object.
     */
    private Lock lazyLock16() {
        Lock l16 = lock16;
        if (l16 == null) {
            l16 = new ReentrantLock();
            if (!LOCK_UPDATER_16.compareAndSet(this, null, l16)) {
                return lock16;
            }
        }
        return l16;
    }

    private volatile ContextInstanceHandle instance17;
    private volatile Lock lock17;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_17 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock17");

    /**
     * Lock for the eighteenth identifier case, slot 17; the field updater writes lock17 with
     * volatile semantics, so the entry read in other threads sees the installed lock.
     */
    private Lock lazyLock17() {
        Lock l17 = lock17;
        if (l17 == null) {
            l17 = new ReentrantLock();
            if (!LOCK_UPDATER_17.compareAndSet(this, null, l17)) {
                return lock17;
            }
        }
        return l17;
    }

    private volatile ContextInstanceHandle instance18;
    private volatile Lock lock18;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_18 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock18");

    /**
     * Slot 18: l18 is returned only when this thread's read or its successful compareAndSet has
     * established it as the published lock.
     */
    private Lock lazyLock18() {
        Lock l18 = lock18;
        if (l18 == null) {
            l18 = new ReentrantLock();
            if (!LOCK_UPDATER_18.compareAndSet(this, null, l18)) {
                return lock18;
            }
        }
        return l18;
    }

    private volatile ContextInstanceHandle instance19;
    private volatile Lock lock19;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_19 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock19");

    /**
     * Used by create19 before it calls the supplier, and by remove19 before it clears instance19.
     */
    private Lock lazyLock19() {
        Lock l19 = lock19;
        if (l19 == null) {
            l19 = new ReentrantLock();
            if (!LOCK_UPDATER_19.compareAndSet(this, null, l19)) {
                return lock19;
            }
        }
        return l19;
    }

    private volatile ContextInstanceHandle instance20;
    private volatile Lock lock20;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_20 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock20");

    /**
     * Slot 20, the twenty-first case; the failure branch can only be taken before lock20 is first
     * set, by a thread that lost the race.
     */
    private Lock lazyLock20() {
        Lock l20 = lock20;
        if (l20 == null) {
            l20 = new ReentrantLock();
            if (!LOCK_UPDATER_20.compareAndSet(this, null, l20)) {
                return lock20;
            }
        }
        return l20;
    }

    private volatile ContextInstanceHandle instance21;
    private volatile Lock lock21;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_21 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock21");

    /**
     * Slot 21's lock, shared by every thread that creates or removes the twenty-second
     * identifier's handle.
     */
    private Lock lazyLock21() {
        Lock l21 = lock21;
        if (l21 == null) {
            l21 = new ReentrantLock();
            if (!LOCK_UPDATER_21.compareAndSet(this, null, l21)) {
                return lock21;
            }
        }
        return l21;
    }

    private volatile ContextInstanceHandle instance22;
    private volatile Lock lock22;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_22 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock22");

    /**
     * For slot 22: reading lock22 directly instead of calling this method could yield null on a
     * fresh instance.
     */
    private Lock lazyLock22() {
        Lock l22 = lock22;
        if (l22 == null) {
            l22 = new ReentrantLock();
            if (!LOCK_UPDATER_22.compareAndSet(this, null, l22)) {
                return lock22;
            }
        }
        return l22;
    }

    private volatile ContextInstanceHandle instance23;
    private volatile Lock lock23;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_23 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock23");

    /**
     * Slot 23's provider; allocation happens outside any lock, so creating the lock itself never
     * blocks.
     */
    private Lock lazyLock23() {
        Lock l23 = lock23;
        if (l23 == null) {
            l23 = new ReentrantLock();
            if (!LOCK_UPDATER_23.compareAndSet(this, null, l23)) {
                return lock23;
            }
        }
        return l23;
    }

    private volatile ContextInstanceHandle instance24;
    private volatile Lock lock24;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_24 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock24");

    /**
     * Slot 24: a thread arriving after lock24 is published gets it from the initial volatile read.
     */
    private Lock lazyLock24() {
        Lock l24 = lock24;
        if (l24 == null) {
            l24 = new ReentrantLock();
            if (!LOCK_UPDATER_24.compareAndSet(this, null, l24)) {
                return lock24;
            }
        }
        return l24;
    }

    private volatile ContextInstanceHandle instance25;
    private volatile Lock lock25;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_25 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock25");

    /**
     * Lock for slot 25, the twenty-sixth case; create25 and remove25 pair their lock and unlock
     * calls on the object returned here.
     */
    private Lock lazyLock25() {
        Lock l25 = lock25;
        if (l25 == null) {
            l25 = new ReentrantLock();
            if (!LOCK_UPDATER_25.compareAndSet(this, null, l25)) {
                return lock25;
            }
        }
        return l25;
    }

    private volatile ContextInstanceHandle instance26;
    private volatile Lock lock26;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_26 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock26");

    /**
     * Slot 26: since the install is a compare-and-set, a stale null read on entry costs only an
     * extra allocation, never a second published lock.
     */
    private Lock lazyLock26() {
        Lock l26 = lock26;
        if (l26 == null) {
            l26 = new ReentrantLock();
            if (!LOCK_UPDATER_26.compareAndSet(this, null, l26)) {
                return lock26;
            }
        }
        return l26;
    }

    private volatile ContextInstanceHandle instance27;
    private volatile Lock lock27;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_27 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock27");

    /**
     * Slot 27's lock provider, bound by name to lock27 through LOCK_UPDATER_27.
     */
    private Lock lazyLock27() {
        Lock l27 = lock27;
        if (l27 == null) {
            l27 = new ReentrantLock();
            if (!LOCK_UPDATER_27.compareAndSet(this, null, l27)) {
                return lock27;
            }
        }
        return l27;
    }

    private volatile ContextInstanceHandle instance28;
    private volatile Lock lock28;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_28 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock28");

    /**
     * For slot 28: create28 and remove28 exclude each other only because both obtain their lock
     * from here.
     */
    private Lock lazyLock28() {
        Lock l28 = lock28;
        if (l28 == null) {
            l28 = new ReentrantLock();
            if (!LOCK_UPDATER_28.compareAndSet(this, null, l28)) {
                return lock28;
            }
        }
        return l28;
    }

    private volatile ContextInstanceHandle instance29;
    private volatile Lock lock29;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_29 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock29");

    /**
     * Slot 29, the thirtieth case; no retry loop is needed, because one failed compareAndSet
     * already proves lock29 is set.
     */
    private Lock lazyLock29() {
        Lock l29 = lock29;
        if (l29 == null) {
            l29 = new ReentrantLock();
            if (!LOCK_UPDATER_29.compareAndSet(this, null, l29)) {
                return lock29;
            }
        }
        return l29;
    }

    private volatile ContextInstanceHandle instance30;
    private volatile Lock lock30;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_30 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock30");

    /**
     * Slot 30's lock is created on demand, so on an object whose slot 30 is never used, lock30
     * stays null throughout.
     */
    private Lock lazyLock30() {
        Lock l30 = lock30;
        if (l30 == null) {
            l30 = new ReentrantLock();
            if (!LOCK_UPDATER_30.compareAndSet(this, null, l30)) {
                return lock30;
            }
        }
        return l30;
    }

    private volatile ContextInstanceHandle instance31;
    private volatile Lock lock31;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_31 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock31");

    /**
     * Installs or returns the lock for slot 31, the thirty-second identifier case.
     */
    private Lock lazyLock31() {
        Lock l31 = lock31;
        if (l31 == null) {
            l31 = new ReentrantLock();
            if (!LOCK_UPDATER_31.compareAndSet(this, null, l31)) {
                return lock31;
            }
        }
        return l31;
    }

    private volatile ContextInstanceHandle instance32;
    private volatile Lock lock32;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_32 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock32");

    /**
     * Slot 32's lock provider for create32 and remove32.
     */
    private Lock lazyLock32() {
        Lock l32 = lock32;
        if (l32 == null) {
            l32 = new ReentrantLock();
            if (!LOCK_UPDATER_32.compareAndSet(this, null, l32)) {
                return lock32;
            }
        }
        return l32;
    }

    private volatile ContextInstanceHandle instance33;
    private volatile Lock lock33;
    private static final AtomicReferenceFieldUpdater LOCK_UPDATER_33 = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class,
                    Lock.class,
                    "lock33");

    /**
     * Slot 33 is the last slot, for the thirty-fourth case; its lock follows the same
     * single-install rule as every other slot.
     */
    private Lock lazyLock33() {
        Lock l33 = lock33;
        if (l33 == null) {
            l33 = new ReentrantLock();
            if (!LOCK_UPDATER_33.compareAndSet(this, null, l33)) {
                return lock33;
            }
        }
        return l33;
    }

    /**
     * Dispatches on the identifier to the matching createN, which returns the existing handle or
     * builds one with the supplier. The supplier is called only when the slot is empty, and never
     * for an unknown identifier, which throws before any slot is touched. For example, the third
     * case maps to create2, so two threads asking for it at once both return the single handle
     * that create2 stored.
     */
    public ContextInstanceHandle computeIfAbsent(String identifier, Supplier supplier) {
        // A switch on String compares hash codes and then equals, so matching is exact and
        // case-sensitive; a null identifier throws NullPointerException here.
        switch (identifier) {
            case "J5ZKZVgBxk6HqFQhleB8ARK6heM":
                return create0(supplier);
            case "F0DlpEV7EZr2h57Zu9y0BxTD3HY":
                return create1(supplier);
            case "VB4u-Sge8zlHw8qufq9c48Wsh7I":
                return create2(supplier);
            case "OIGK1fGpjBFN0n1uSM6L-KS4nmM":
                return create3(supplier);
            case "4CzweMF6hZMGpdB2C48veQ_iAPo":
                return create4(supplier);
            case "vp275ZZxGKm2mmG97dNkv007YMI":
                return create5(supplier);
            case "zU0LoT5div6rVeoImkfZm2c4a9s":
                return create6(supplier);
            case "oPcIGIqtdjk8XbzDQLW1wrA6k1U":
                return create7(supplier);
            case "RnvL4uOi542IVHXJN0btHbd1N80":
                return create8(supplier);
            case "OxMW0xOW_ty2qzMWfPBRolLb-LE":
                return create9(supplier);
            case "ygtKlkr1V8rDV_JCdNUWBUmNd-g":
                return create10(supplier);
            case "GTdROSDAryy8mZ3k3bWZq-YDPj4":
                return create11(supplier);
            case "QdZg1cXs34dPRiG8Uz7lyUDudlo":
                return create12(supplier);
            case "tydtOQ2DpnWvJxEm1oHvUfxeVpk":
                return create13(supplier);
            case "2kToK-Z6DTHoW6sIZOs8lirclso":
                return create14(supplier);
            case "98ZYqCHLFyAB4ZiMuFjH5Q1Ae5A":
                return create15(supplier);
            case "ucTOZ_bz2h2Qb2fnmc7JHP6LNgM":
                return create16(supplier);
            case "DHA47bwutFOy0SEB3g3slu2t1LM":
                return create17(supplier);
            case "d3OszmtYcfJEgu_EqbsiytgZg5I":
                return create18(supplier);
            case "xw3ob827Db80DK_KpuNSN5VFaSE":
                return create19(supplier);
            case "_GOMA-AMIYYSd7mdocO4-A1EPY4":
                return create20(supplier);
            case "oY3zRe9yZZJFwlca9WEtrtIFwmY":
                return create21(supplier);
            case "Fe20UEvAJxmE7npaRDrEgLln4Ys":
                return create22(supplier);
            case "GwIhuQbmk9llZt9-fspK_rH0RJw":
                return create23(supplier);
            case "LzRNLSdK5grbhtk3GLWmEjD1x5o":
                return create24(supplier);
            case "Uv1ukG8lW0puQiF0n_RcIiTigpA":
                return create25(supplier);
            case "EKv88Z3XgX-k7ANExaWImy2EVMI":
                return create26(supplier);
            case "3h0RwO30CHo6rN3NOshtPVy3WRw":
                return create27(supplier);
            case "nW3tWaMAKDCDV-PTvKsACBy-qrg":
                return create28(supplier);
            case "N80A159oF8msb0BBZG1sW4wdTGk":
                return create29(supplier);
            case "sqqLi56D50iCdXmOjyjPSAxbLu0":
                return create30(supplier);
            case "nECz1cu27mu0zyy3urCh_aZpT-U":
                return create31(supplier);
            case "OpdLahisOZ9nWRPXMsEFQmQU03A":
                return create32(supplier);
            case "PNg2IKaRzCyVwx8GJ6EctvFgkmE":
                return create33(supplier);
            // Reached for any string not among the thirty-four cases; no lock is created and the
            // supplier is not called.
            default:
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }

    /**
     * Double-checked creation. A volatile read answers the common case of a filled slot without
     * locking. Only an empty slot takes the slot's lock, checks again and calls the supplier, so
     * only one thread at a time can be inside this slot's supplier call.
     */
    private ContextInstanceHandle create0(Supplier supplier) {
        // Unlocked fast-path read; a non-null value here is returned directly.
        ContextInstanceHandle i0 = instance0;
        if (i0 == null) {
            // The lock is created only now, so slots that are never requested never allocate one.
            Lock l0 = lazyLock0();
            l0.lock();
            // Read again under the lock, because another thread may have filled the slot between
            // the first read and acquiring the lock; without this the supplier could run twice and
            // one handle would overwrite the other.
            i0 = instance0;
            if (i0 == null) {
                try {
                    // Runs while holding the slot lock, so other threads asking for slot 0 block
                    // until it returns; other slots are unaffected. The lock is reentrant, so a
                    // supplier that calls back into slot 0 on the same thread is not blocked and
                    // finds the slot still empty.
                    i0 = (ContextInstanceHandle) supplier.get();
                    // Stored only after get returns. If the supplier throws, the field stays null
                    // and the exception propagates once the finally unlocks, so a later call tries
                    // again. A null result is stored as well, which leaves the slot empty and
                    // makes the next call run a supplier again.
                    instance0 = i0;
                } finally {
                    // The finally releases the lock on both the normal path and the exception
                    // path.
                    l0.unlock();
                }
            } else {
                // Another thread won the race; its handle, now in i0, is returned and this
                // supplier is never called.
                l0.unlock();
            }
        }
        return i0;
    }

    /**
     * Returns slot 1's handle for the second case, calling the supplier only if instance1 is still
     * null once lock1 is held.
     */
    private ContextInstanceHandle create1(Supplier supplier) {
        ContextInstanceHandle i1 = instance1;
        if (i1 == null) {
            Lock l1 = lazyLock1();
            l1.lock();
            i1 = instance1;
            if (i1 == null) {
                try {
                    i1 = (ContextInstanceHandle) supplier.get();
                    instance1 = i1;
                } finally {
                    l1.unlock();
                }
            } else {
                l1.unlock();
            }
        }
        return i1;
    }

    /**
     * Slot 2: concurrent callers with different suppliers all get one handle, built by whichever
     * supplier ran first under lock2; the other suppliers are never called.
     */
    private ContextInstanceHandle create2(Supplier supplier) {
        ContextInstanceHandle i2 = instance2;
        if (i2 == null) {
            Lock l2 = lazyLock2();
            l2.lock();
            i2 = instance2;
            if (i2 == null) {
                try {
                    i2 = (ContextInstanceHandle) supplier.get();
                    instance2 = i2;
                } finally {
                    l2.unlock();
                }
            } else {
                l2.unlock();
            }
        }
        return i2;
    }

    /**
     * Slot 3's get-or-create; a supplier that throws leaves instance3 null, and the finally
     * releases lock3 before the exception leaves.
     */
    private ContextInstanceHandle create3(Supplier supplier) {
        ContextInstanceHandle i3 = instance3;
        if (i3 == null) {
            Lock l3 = lazyLock3();
            l3.lock();
            i3 = instance3;
            if (i3 == null) {
                try {
                    i3 = (ContextInstanceHandle) supplier.get();
                    instance3 = i3;
                } finally {
                    l3.unlock();
                }
            } else {
                l3.unlock();
            }
        }
        return i3;
    }

    /**
     * Slot 4: after instance4 is set, calls return through the unlocked read and never touch
     * lock4.
     */
    private ContextInstanceHandle create4(Supplier supplier) {
        ContextInstanceHandle i4 = instance4;
        if (i4 == null) {
            Lock l4 = lazyLock4();
            l4.lock();
            i4 = instance4;
            if (i4 == null) {
                try {
                    i4 = (ContextInstanceHandle) supplier.get();
                    instance4 = i4;
                } finally {
                    l4.unlock();
                }
            } else {
                l4.unlock();
            }
        }
        return i4;
    }

    /**
     * For slot 5, the cast on the supplier's result throws ClassCastException if it is not a
     * ContextInstanceHandle; the finally still releases lock5 and the slot stays empty.
     */
    private ContextInstanceHandle create5(Supplier supplier) {
        ContextInstanceHandle i5 = instance5;
        if (i5 == null) {
            Lock l5 = lazyLock5();
            l5.lock();
            i5 = instance5;
            if (i5 == null) {
                try {
                    i5 = (ContextInstanceHandle) supplier.get();
                    instance5 = i5;
                } finally {
                    l5.unlock();
                }
            } else {
                l5.unlock();
            }
        }
        return i5;
    }

    /**
     * Slot 6's creator; reading instance6 again under lock6 is what stops a second supplier from
     * running after the first one stored a handle.
     */
    private ContextInstanceHandle create6(Supplier supplier) {
        ContextInstanceHandle i6 = instance6;
        if (i6 == null) {
            Lock l6 = lazyLock6();
            l6.lock();
            i6 = instance6;
            if (i6 == null) {
                try {
                    i6 = (ContextInstanceHandle) supplier.get();
                    instance6 = i6;
                } finally {
                    l6.unlock();
                }
            } else {
                l6.unlock();
            }
        }
        return i6;
    }

    /**
     * Slot 7, eighth case: a supplier that returns null leaves instance7 null, so every later call
     * runs a supplier again.
     */
    private ContextInstanceHandle create7(Supplier supplier) {
        ContextInstanceHandle i7 = instance7;
        if (i7 == null) {
            Lock l7 = lazyLock7();
            l7.lock();
            i7 = instance7;
            if (i7 == null) {
                try {
                    i7 = (ContextInstanceHandle) supplier.get();
                    instance7 = i7;
                } finally {
                    l7.unlock();
                }
            } else {
                l7.unlock();
            }
        }
        return i7;
    }

    /**
     * Get-or-create for slot 8; while one thread runs the supplier, other callers for slot 8 wait
     * on lock8 and then return the stored handle from their second read.
     */
    private ContextInstanceHandle create8(Supplier supplier) {
        ContextInstanceHandle i8 = instance8;
        if (i8 == null) {
            Lock l8 = lazyLock8();
            l8.lock();
            i8 = instance8;
            if (i8 == null) {
                try {
                    i8 = (ContextInstanceHandle) supplier.get();
                    instance8 = i8;
                } finally {
                    l8.unlock();
                }
            } else {
                l8.unlock();
            }
        }
        return i8;
    }

    /**
     * Slot 9: the handle returned here is the same object that getIfPresent returns for the tenth
     * case afterwards, until a removal clears it.
     */
    private ContextInstanceHandle create9(Supplier supplier) {
        ContextInstanceHandle i9 = instance9;
        if (i9 == null) {
            Lock l9 = lazyLock9();
            l9.lock();
            i9 = instance9;
            if (i9 == null) {
                try {
                    i9 = (ContextInstanceHandle) supplier.get();
                    instance9 = i9;
                } finally {
                    l9.unlock();
                }
            } else {
                l9.unlock();
            }
        }
        return i9;
    }

    /**
     * Slot 10: the unlock happens on one of two paths, the finally after the supplier or the else
     * branch when another thread filled the slot, so each lock() is matched by exactly one
     * unlock().
     */
    private ContextInstanceHandle create10(Supplier supplier) {
        ContextInstanceHandle i10 = instance10;
        if (i10 == null) {
            Lock l10 = lazyLock10();
            l10.lock();
            i10 = instance10;
            if (i10 == null) {
                try {
                    i10 = (ContextInstanceHandle) supplier.get();
                    instance10 = i10;
                } finally {
                    l10.unlock();
                }
            } else {
                l10.unlock();
            }
        }
        return i10;
    }

    /**
     * Slot 11, twelfth case; an exception from the supplier reaches the computeIfAbsent caller
     * unchanged.
     */
    private ContextInstanceHandle create11(Supplier supplier) {
        ContextInstanceHandle i11 = instance11;
        if (i11 == null) {
            Lock l11 = lazyLock11();
            l11.lock();
            i11 = instance11;
            if (i11 == null) {
                try {
                    i11 = (ContextInstanceHandle) supplier.get();
                    instance11 = i11;
                } finally {
                    l11.unlock();
                }
            } else {
                l11.unlock();
            }
        }
        return i11;
    }

    /**
     * For slot 12, the volatile store to instance12 happens before the unlock, so a thread that
     * then takes lock12 or reads instance12 sees the complete handle.
     */
    private ContextInstanceHandle create12(Supplier supplier) {
        ContextInstanceHandle i12 = instance12;
        if (i12 == null) {
            Lock l12 = lazyLock12();
            l12.lock();
            i12 = instance12;
            if (i12 == null) {
                try {
                    i12 = (ContextInstanceHandle) supplier.get();
                    instance12 = i12;
                } finally {
                    l12.unlock();
                }
            } else {
                l12.unlock();
            }
        }
        return i12;
    }

    /**
     * Slot 13's get-or-create, reached only through the fourteenth case of computeIfAbsent.
     */
    private ContextInstanceHandle create13(Supplier supplier) {
        ContextInstanceHandle i13 = instance13;
        if (i13 == null) {
            Lock l13 = lazyLock13();
            l13.lock();
            i13 = instance13;
            if (i13 == null) {
                try {
                    i13 = (ContextInstanceHandle) supplier.get();
                    instance13 = i13;
                } finally {
                    l13.unlock();
                }
            } else {
                l13.unlock();
            }
        }
        return i13;
    }

    /**
     * Slot 14: a remove14 running at the same time waits on lock14 until this supplier returns,
     * then clears whatever was stored.
     */
    private ContextInstanceHandle create14(Supplier supplier) {
        ContextInstanceHandle i14 = instance14;
        if (i14 == null) {
            Lock l14 = lazyLock14();
            l14.lock();
            i14 = instance14;
            if (i14 == null) {
                try {
                    i14 = (ContextInstanceHandle) supplier.get();
                    instance14 = i14;
                } finally {
                    l14.unlock();
                }
            } else {
                l14.unlock();
            }
        }
        return i14;
    }

    /**
     * Slot 15: once a removal has cleared instance15, the next call here sees null and builds a
     * new handle with the supplier passed in that call.
     */
    private ContextInstanceHandle create15(Supplier supplier) {
        ContextInstanceHandle i15 = instance15;
        if (i15 == null) {
            Lock l15 = lazyLock15();
            l15.lock();
            i15 = instance15;
            if (i15 == null) {
                try {
                    i15 = (ContextInstanceHandle) supplier.get();
                    instance15 = i15;
                } finally {
                    l15.unlock();
                }
            } else {
                l15.unlock();
            }
        }
        return i15;
    }

    /**
     * Get-or-create for slot 16 under lock16; no other slot's lock is taken, so suppliers for
     * different slots may run in parallel.
     */
    private ContextInstanceHandle create16(Supplier supplier) {
        ContextInstanceHandle i16 = instance16;
        if (i16 == null) {
            Lock l16 = lazyLock16();
            l16.lock();
            i16 = instance16;
            if (i16 == null) {
                try {
                    i16 = (ContextInstanceHandle) supplier.get();
                    instance16 = i16;
                } finally {
                    l16.unlock();
                }
            } else {
                l16.unlock();
            }
        }
        return i16;
    }

    /**
     * Slot 17, eighteenth case; the fast path is a single volatile read and a null check.
     */
    private ContextInstanceHandle create17(Supplier supplier) {
        ContextInstanceHandle i17 = instance17;
        if (i17 == null) {
            Lock l17 = lazyLock17();
            l17.lock();
            i17 = instance17;
            if (i17 == null) {
                try {
                    i17 = (ContextInstanceHandle) supplier.get();
                    instance17 = i17;
                } finally {
                    l17.unlock();
                }
            } else {
                l17.unlock();
            }
        }
        return i17;
    }

    /**
     * Slot 18: a supplier that itself calls computeIfAbsent for another identifier takes that
     * slot's lock while still holding lock18.
     */
    private ContextInstanceHandle create18(Supplier supplier) {
        ContextInstanceHandle i18 = instance18;
        if (i18 == null) {
            Lock l18 = lazyLock18();
            l18.lock();
            i18 = instance18;
            if (i18 == null) {
                try {
                    i18 = (ContextInstanceHandle) supplier.get();
                    instance18 = i18;
                } finally {
                    l18.unlock();
                }
            } else {
                l18.unlock();
            }
        }
        return i18;
    }

    /**
     * Slot 19's creator; the locked read overwrites i19, so a stale null from the first read is
     * never returned when a handle exists.
     */
    private ContextInstanceHandle create19(Supplier supplier) {
        ContextInstanceHandle i19 = instance19;
        if (i19 == null) {
            Lock l19 = lazyLock19();
            l19.lock();
            i19 = instance19;
            if (i19 == null) {
                try {
                    i19 = (ContextInstanceHandle) supplier.get();
                    instance19 = i19;
                } finally {
                    l19.unlock();
                }
            } else {
                l19.unlock();
            }
        }
        return i19;
    }

    /**
     * Slot 20, twenty-first case: the else branch releases lock20 without running the supplier,
     * since another thread filled instance20 in the meantime.
     */
    private ContextInstanceHandle create20(Supplier supplier) {
        ContextInstanceHandle i20 = instance20;
        if (i20 == null) {
            Lock l20 = lazyLock20();
            l20.lock();
            i20 = instance20;
            if (i20 == null) {
                try {
                    i20 = (ContextInstanceHandle) supplier.get();
                    instance20 = i20;
                } finally {
                    l20.unlock();
                }
            } else {
                l20.unlock();
            }
        }
        return i20;
    }

    /**
     * For slot 21 the supplier is not checked for null; it is used only on the locked empty path,
     * so a null supplier fails there with NullPointerException but goes unnoticed when instance21
     * is already set.
     */
    private ContextInstanceHandle create21(Supplier supplier) {
        ContextInstanceHandle i21 = instance21;
        if (i21 == null) {
            Lock l21 = lazyLock21();
            l21.lock();
            i21 = instance21;
            if (i21 == null) {
                try {
                    i21 = (ContextInstanceHandle) supplier.get();
                    instance21 = i21;
                } finally {
                    l21.unlock();
                }
            } else {
                l21.unlock();
            }
        }
        return i21;
    }

    /**
     * Slot 22's get-or-create; callers waiting on lock22 acquire it one at a time, and each sees
     * the stored handle when it reads again.
     */
    private ContextInstanceHandle create22(Supplier supplier) {
        ContextInstanceHandle i22 = instance22;
        if (i22 == null) {
            Lock l22 = lazyLock22();
            l22.lock();
            i22 = instance22;
            if (i22 == null) {
                try {
                    i22 = (ContextInstanceHandle) supplier.get();
                    instance22 = i22;
                } finally {
                    l22.unlock();
                }
            } else {
                l22.unlock();
            }
        }
        return i22;
    }

    /**
     * Slot 23, twenty-fourth case, working with lazyLock23 and remove23.
     */
    private ContextInstanceHandle create23(Supplier supplier) {
        ContextInstanceHandle i23 = instance23;
        if (i23 == null) {
            Lock l23 = lazyLock23();
            l23.lock();
            i23 = instance23;
            if (i23 == null) {
                try {
                    i23 = (ContextInstanceHandle) supplier.get();
                    instance23 = i23;
                } finally {
                    l23.unlock();
                }
            } else {
                l23.unlock();
            }
        }
        return i23;
    }

    /**
     * Slot 24: once non-null, instance24 is cleared only by remove24, which remove and removeEach
     * both call.
     */
    private ContextInstanceHandle create24(Supplier supplier) {
        ContextInstanceHandle i24 = instance24;
        if (i24 == null) {
            Lock l24 = lazyLock24();
            l24.lock();
            i24 = instance24;
            if (i24 == null) {
                try {
                    i24 = (ContextInstanceHandle) supplier.get();
                    instance24 = i24;
                } finally {
                    l24.unlock();
                }
            } else {
                l24.unlock();
            }
        }
        return i24;
    }

    /**
     * For slot 25, because Supplier is used as a raw type, only the runtime cast checks that the
     * result is a ContextInstanceHandle.
     */
    private ContextInstanceHandle create25(Supplier supplier) {
        ContextInstanceHandle i25 = instance25;
        if (i25 == null) {
            Lock l25 = lazyLock25();
            l25.lock();
            i25 = instance25;
            if (i25 == null) {
                try {
                    i25 = (ContextInstanceHandle) supplier.get();
                    instance25 = i25;
                } finally {
                    l25.unlock();
                }
            } else {
                l25.unlock();
            }
        }
        return i25;
    }

    /**
     * Slot 26's creator; the lock is held for the whole supplier call, so a slow supplier delays
     * only other callers of this slot.
     */
    private ContextInstanceHandle create26(Supplier supplier) {
        ContextInstanceHandle i26 = instance26;
        if (i26 == null) {
            Lock l26 = lazyLock26();
            l26.lock();
            i26 = instance26;
            if (i26 == null) {
                try {
                    i26 = (ContextInstanceHandle) supplier.get();
                    instance26 = i26;
                } finally {
                    l26.unlock();
                }
            } else {
                l26.unlock();
            }
        }
        return i26;
    }

    /**
     * Slot 27, twenty-eighth case, returning the existing handle or a newly built one.
     */
    private ContextInstanceHandle create27(Supplier supplier) {
        ContextInstanceHandle i27 = instance27;
        if (i27 == null) {
            Lock l27 = lazyLock27();
            l27.lock();
            i27 = instance27;
            if (i27 == null) {
                try {
                    i27 = (ContextInstanceHandle) supplier.get();
                    instance27 = i27;
                } finally {
                    l27.unlock();
                }
            } else {
                l27.unlock();
            }
        }
        return i27;
    }

    /**
     * Slot 28: a thread waiting here cannot be interrupted out of the wait, since lock() is used
     * rather than lockInterruptibly().
     */
    private ContextInstanceHandle create28(Supplier supplier) {
        ContextInstanceHandle i28 = instance28;
        if (i28 == null) {
            Lock l28 = lazyLock28();
            l28.lock();
            i28 = instance28;
            if (i28 == null) {
                try {
                    i28 = (ContextInstanceHandle) supplier.get();
                    instance28 = i28;
                } finally {
                    l28.unlock();
                }
            } else {
                l28.unlock();
            }
        }
        return i28;
    }

    /**
     * Get-or-create for slot 29, with lock29 held only on the empty path.
     */
    private ContextInstanceHandle create29(Supplier supplier) {
        ContextInstanceHandle i29 = instance29;
        if (i29 == null) {
            Lock l29 = lazyLock29();
            l29.lock();
            i29 = instance29;
            if (i29 == null) {
                try {
                    i29 = (ContextInstanceHandle) supplier.get();
                    instance29 = i29;
                } finally {
                    l29.unlock();
                }
            } else {
                l29.unlock();
            }
        }
        return i29;
    }

    /**
     * Slot 30, thirty-first case; the field stores the supplier's result itself, not a wrapper
     * around it.
     */
    private ContextInstanceHandle create30(Supplier supplier) {
        ContextInstanceHandle i30 = instance30;
        if (i30 == null) {
            Lock l30 = lazyLock30();
            l30.lock();
            i30 = instance30;
            if (i30 == null) {
                try {
                    i30 = (ContextInstanceHandle) supplier.get();
                    instance30 = i30;
                } finally {
                    l30.unlock();
                }
            } else {
                l30.unlock();
            }
        }
        return i30;
    }

    /**
     * Slot 31's get-or-create; getAllPresent includes the returned handle until a removal clears
     * the slot.
     */
    private ContextInstanceHandle create31(Supplier supplier) {
        ContextInstanceHandle i31 = instance31;
        if (i31 == null) {
            Lock l31 = lazyLock31();
            l31.lock();
            i31 = instance31;
            if (i31 == null) {
                try {
                    i31 = (ContextInstanceHandle) supplier.get();
                    instance31 = i31;
                } finally {
                    l31.unlock();
                }
            } else {
                l31.unlock();
            }
        }
        return i31;
    }

    /**
     * Slot 32, thirty-third case, creating under lock32.
     */
    private ContextInstanceHandle create32(Supplier supplier) {
        ContextInstanceHandle i32 = instance32;
        if (i32 == null) {
            Lock l32 = lazyLock32();
            l32.lock();
            i32 = instance32;
            if (i32 == null) {
                try {
                    i32 = (ContextInstanceHandle) supplier.get();
                    instance32 = i32;
                } finally {
                    l32.unlock();
                }
            } else {
                l32.unlock();
            }
        }
        return i32;
    }

    /**
     * Slot 33, the last case; it returns null only when the supplier itself returned null.
     */
    private ContextInstanceHandle create33(Supplier supplier) {
        ContextInstanceHandle i33 = instance33;
        if (i33 == null) {
            Lock l33 = lazyLock33();
            l33.lock();
            i33 = instance33;
            if (i33 == null) {
                try {
                    i33 = (ContextInstanceHandle) supplier.get();
                    instance33 = i33;
                } finally {
                    l33.unlock();
                }
            } else {
                l33.unlock();
            }
        }
        return i33;
    }

    /**
     * Returns the slot's current handle, or null, by a single volatile read, with no lock and no
     * creation. A create running its supplier on another thread is not waited for, so null can
     * come back while a handle is being built. The mapping here must match computeIfAbsent case
     * for case, or a lookup would read a different bean's slot.
     */
    public ContextInstanceHandle getIfPresent(String identifier) {
        switch (identifier) {
            case "J5ZKZVgBxk6HqFQhleB8ARK6heM":
                return instance0;
            case "F0DlpEV7EZr2h57Zu9y0BxTD3HY":
                return instance1;
            case "VB4u-Sge8zlHw8qufq9c48Wsh7I":
                return instance2;
            case "OIGK1fGpjBFN0n1uSM6L-KS4nmM":
                return instance3;
            case "4CzweMF6hZMGpdB2C48veQ_iAPo":
                return instance4;
            case "vp275ZZxGKm2mmG97dNkv007YMI":
                return instance5;
            case "zU0LoT5div6rVeoImkfZm2c4a9s":
                return instance6;
            case "oPcIGIqtdjk8XbzDQLW1wrA6k1U":
                return instance7;
            case "RnvL4uOi542IVHXJN0btHbd1N80":
                return instance8;
            case "OxMW0xOW_ty2qzMWfPBRolLb-LE":
                return instance9;
            case "ygtKlkr1V8rDV_JCdNUWBUmNd-g":
                return instance10;
            case "GTdROSDAryy8mZ3k3bWZq-YDPj4":
                return instance11;
            case "QdZg1cXs34dPRiG8Uz7lyUDudlo":
                return instance12;
            case "tydtOQ2DpnWvJxEm1oHvUfxeVpk":
                return instance13;
            case "2kToK-Z6DTHoW6sIZOs8lirclso":
                return instance14;
            case "98ZYqCHLFyAB4ZiMuFjH5Q1Ae5A":
                return instance15;
            case "ucTOZ_bz2h2Qb2fnmc7JHP6LNgM":
                return instance16;
            case "DHA47bwutFOy0SEB3g3slu2t1LM":
                return instance17;
            case "d3OszmtYcfJEgu_EqbsiytgZg5I":
                return instance18;
            case "xw3ob827Db80DK_KpuNSN5VFaSE":
                return instance19;
            case "_GOMA-AMIYYSd7mdocO4-A1EPY4":
                return instance20;
            case "oY3zRe9yZZJFwlca9WEtrtIFwmY":
                return instance21;
            case "Fe20UEvAJxmE7npaRDrEgLln4Ys":
                return instance22;
            case "GwIhuQbmk9llZt9-fspK_rH0RJw":
                return instance23;
            case "LzRNLSdK5grbhtk3GLWmEjD1x5o":
                return instance24;
            case "Uv1ukG8lW0puQiF0n_RcIiTigpA":
                return instance25;
            case "EKv88Z3XgX-k7ANExaWImy2EVMI":
                return instance26;
            case "3h0RwO30CHo6rN3NOshtPVy3WRw":
                return instance27;
            case "nW3tWaMAKDCDV-PTvKsACBy-qrg":
                return instance28;
            case "N80A159oF8msb0BBZG1sW4wdTGk":
                return instance29;
            case "sqqLi56D50iCdXmOjyjPSAxbLu0":
                return instance30;
            case "nECz1cu27mu0zyy3urCh_aZpT-U":
                return instance31;
            case "OpdLahisOZ9nWRPXMsEFQmQU03A":
                return instance32;
            case "PNg2IKaRzCyVwx8GJ6EctvFgkmE":
                return instance33;
            default:
                // Unknown identifiers fail here just as in computeIfAbsent rather than returning
                // null, so a null result always means a known but empty slot.
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }

    /**
     * Dispatches to removeN for the matching slot and returns the handle that was cleared, or null
     * if the slot was empty; unknown identifiers throw, as in the other two lookups.
     */
    public ContextInstanceHandle remove(String identifier) {
        switch (identifier) {
            case "J5ZKZVgBxk6HqFQhleB8ARK6heM":
                return remove0();
            case "F0DlpEV7EZr2h57Zu9y0BxTD3HY":
                return remove1();
            case "VB4u-Sge8zlHw8qufq9c48Wsh7I":
                return remove2();
            case "OIGK1fGpjBFN0n1uSM6L-KS4nmM":
                return remove3();
            case "4CzweMF6hZMGpdB2C48veQ_iAPo":
                return remove4();
            case "vp275ZZxGKm2mmG97dNkv007YMI":
                return remove5();
            case "zU0LoT5div6rVeoImkfZm2c4a9s":
                return remove6();
            case "oPcIGIqtdjk8XbzDQLW1wrA6k1U":
                return remove7();
            case "RnvL4uOi542IVHXJN0btHbd1N80":
                return remove8();
            case "OxMW0xOW_ty2qzMWfPBRolLb-LE":
                return remove9();
            case "ygtKlkr1V8rDV_JCdNUWBUmNd-g":
                return remove10();
            case "GTdROSDAryy8mZ3k3bWZq-YDPj4":
                return remove11();
            case "QdZg1cXs34dPRiG8Uz7lyUDudlo":
                return remove12();
            case "tydtOQ2DpnWvJxEm1oHvUfxeVpk":
                return remove13();
            case "2kToK-Z6DTHoW6sIZOs8lirclso":
                return remove14();
            case "98ZYqCHLFyAB4ZiMuFjH5Q1Ae5A":
                return remove15();
            case "ucTOZ_bz2h2Qb2fnmc7JHP6LNgM":
                return remove16();
            case "DHA47bwutFOy0SEB3g3slu2t1LM":
                return remove17();
            case "d3OszmtYcfJEgu_EqbsiytgZg5I":
                return remove18();
            case "xw3ob827Db80DK_KpuNSN5VFaSE":
                return remove19();
            case "_GOMA-AMIYYSd7mdocO4-A1EPY4":
                return remove20();
            case "oY3zRe9yZZJFwlca9WEtrtIFwmY":
                return remove21();
            case "Fe20UEvAJxmE7npaRDrEgLln4Ys":
                return remove22();
            case "GwIhuQbmk9llZt9-fspK_rH0RJw":
                return remove23();
            case "LzRNLSdK5grbhtk3GLWmEjD1x5o":
                return remove24();
            case "Uv1ukG8lW0puQiF0n_RcIiTigpA":
                return remove25();
            case "EKv88Z3XgX-k7ANExaWImy2EVMI":
                return remove26();
            case "3h0RwO30CHo6rN3NOshtPVy3WRw":
                return remove27();
            case "nW3tWaMAKDCDV-PTvKsACBy-qrg":
                return remove28();
            case "N80A159oF8msb0BBZG1sW4wdTGk":
                return remove29();
            case "sqqLi56D50iCdXmOjyjPSAxbLu0":
                return remove30();
            case "nECz1cu27mu0zyy3urCh_aZpT-U":
                return remove31();
            case "OpdLahisOZ9nWRPXMsEFQmQU03A":
                return remove32();
            case "PNg2IKaRzCyVwx8GJ6EctvFgkmE":
                return remove33();
            default:
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }

    /**
     * Clears slot 0 and returns what it held. An unlocked read first skips all locking when the
     * slot is already empty. Otherwise the read and the clear happen together under the slot lock,
     * so they cannot interleave with create0's check and store.
     */
    private ContextInstanceHandle remove0() {
        // If this sees null while create0 is still inside its supplier, remove0 returns null at
        // once, and the handle created afterwards stays in the slot.
        ContextInstanceHandle i0 = instance0;
        if (i0 != null) {
            Lock l0 = lazyLock0();
            l0.lock();
            // Read again under the lock, because a racing remove0 may already have cleared the
            // slot; in that case this returns null and only one caller receives the handle.
            i0 = instance0;
            // After this, computeIfAbsent for the same identifier calls its supplier again and
            // stores a new handle.
            instance0 = null;
            l0.unlock();
        }
        return i0;
    }

    /**
     * Clears slot 1 and returns its former handle, or returns null without locking when instance1
     * is already empty.
     */
    private ContextInstanceHandle remove1() {
        ContextInstanceHandle i1 = instance1;
        if (i1 != null) {
            Lock l1 = lazyLock1();
            l1.lock();
            i1 = instance1;
            instance1 = null;
            l1.unlock();
        }
        return i1;
    }

    /**
     * Slot 2: removing from an empty slot never creates lock2, since the unlocked read returns
     * first.
     */
    private ContextInstanceHandle remove2() {
        ContextInstanceHandle i2 = instance2;
        if (i2 != null) {
            Lock l2 = lazyLock2();
            l2.lock();
            i2 = instance2;
            instance2 = null;
            l2.unlock();
        }
        return i2;
    }

    /**
     * Slot 3's removal; waiting on lock3 means a create3 inside its supplier finishes before
     * instance3 is cleared, so this removal returns that new handle.
     */
    private ContextInstanceHandle remove3() {
        ContextInstanceHandle i3 = instance3;
        if (i3 != null) {
            Lock l3 = lazyLock3();
            l3.lock();
            i3 = instance3;
            instance3 = null;
            l3.unlock();
        }
        return i3;
    }

    /**
     * Slot 4: two concurrent removals may both pass the unlocked check, but only the first to hold
     * lock4 gets the handle; the second returns null.
     */
    private ContextInstanceHandle remove4() {
        ContextInstanceHandle i4 = instance4;
        if (i4 != null) {
            Lock l4 = lazyLock4();
            l4.lock();
            i4 = instance4;
            instance4 = null;
            l4.unlock();
        }
        return i4;
    }

    /**
     * For slot 5, clearing instance5 leaves lock5 in place for later creations.
     */
    private ContextInstanceHandle remove5() {
        ContextInstanceHandle i5 = instance5;
        if (i5 != null) {
            Lock l5 = lazyLock5();
            l5.lock();
            i5 = instance5;
            instance5 = null;
            l5.unlock();
        }
        return i5;
    }

    /**
     * Slot 6's removal, called by remove for the seventh case and by removeEach.
     */
    private ContextInstanceHandle remove6() {
        ContextInstanceHandle i6 = instance6;
        if (i6 != null) {
            Lock l6 = lazyLock6();
            l6.lock();
            i6 = instance6;
            instance6 = null;
            l6.unlock();
        }
        return i6;
    }

    /**
     * Slot 7: once this returns, instance7 no longer refers to the handle, and only the caller's
     * reference remains.
     */
    private ContextInstanceHandle remove7() {
        ContextInstanceHandle i7 = instance7;
        if (i7 != null) {
            Lock l7 = lazyLock7();
            l7.lock();
            i7 = instance7;
            instance7 = null;
            l7.unlock();
        }
        return i7;
    }

    /**
     * Slot 8's removal; it returns i8 as read again under lock8, not the value from the unlocked
     * check.
     */
    private ContextInstanceHandle remove8() {
        ContextInstanceHandle i8 = instance8;
        if (i8 != null) {
            Lock l8 = lazyLock8();
            l8.lock();
            i8 = instance8;
            instance8 = null;
            l8.unlock();
        }
        return i8;
    }

    /**
     * Slot 9, tenth case: a null return means the slot was empty, or that another removal took the
     * handle first.
     */
    private ContextInstanceHandle remove9() {
        ContextInstanceHandle i9 = instance9;
        if (i9 != null) {
            Lock l9 = lazyLock9();
            l9.lock();
            i9 = instance9;
            instance9 = null;
            l9.unlock();
        }
        return i9;
    }

    /**
     * Slot 10: lock and unlock bracket only the read and the null store, so lock10 is held very
     * briefly.
     */
    private ContextInstanceHandle remove10() {
        ContextInstanceHandle i10 = instance10;
        if (i10 != null) {
            Lock l10 = lazyLock10();
            l10.lock();
            i10 = instance10;
            instance10 = null;
            l10.unlock();
        }
        return i10;
    }

    /**
     * Removal for slot 11; a later create11 rebuilds the handle from the supplier passed at that
     * time.
     */
    private ContextInstanceHandle remove11() {
        ContextInstanceHandle i11 = instance11;
        if (i11 != null) {
            Lock l11 = lazyLock11();
            l11.lock();
            i11 = instance11;
            instance11 = null;
            l11.unlock();
        }
        return i11;
    }

    /**
     * Slot 12, thirteenth case, clearing instance12 under lock12.
     */
    private ContextInstanceHandle remove12() {
        ContextInstanceHandle i12 = instance12;
        if (i12 != null) {
            Lock l12 = lazyLock12();
            l12.lock();
            i12 = instance12;
            instance12 = null;
            l12.unlock();
        }
        return i12;
    }

    /**
     * Slot 13: once this has cleared the field, getIfPresent for the fourteenth case returns null
     * until the slot is filled again.
     */
    private ContextInstanceHandle remove13() {
        ContextInstanceHandle i13 = instance13;
        if (i13 != null) {
            Lock l13 = lazyLock13();
            l13.lock();
            i13 = instance13;
            instance13 = null;
            l13.unlock();
        }
        return i13;
    }

    /**
     * Slot 14's removal; the volatile null store makes the emptied slot visible to readers that
     * take no lock.
     */
    private ContextInstanceHandle remove14() {
        ContextInstanceHandle i14 = instance14;
        if (i14 != null) {
            Lock l14 = lazyLock14();
            l14.lock();
            i14 = instance14;
            instance14 = null;
            l14.unlock();
        }
        return i14;
    }

    /**
     * Slot 15: returns null at once when the unlocked read finds nothing, even if a create15 is in
     * progress on another thread.
     */
    private ContextInstanceHandle remove15() {
        ContextInstanceHandle i15 = instance15;
        if (i15 != null) {
            Lock l15 = lazyLock15();
            l15.lock();
            i15 = instance15;
            instance15 = null;
            l15.unlock();
        }
        return i15;
    }

    /**
     * Removal for slot 16, the seventeenth case.
     */
    private ContextInstanceHandle remove16() {
        ContextInstanceHandle i16 = instance16;
        if (i16 != null) {
            Lock l16 = lazyLock16();
            l16.lock();
            i16 = instance16;
            instance16 = null;
            l16.unlock();
        }
        return i16;
    }

    /**
     * Slot 17: the handle is returned as it is, not destroyed; any cleanup is left to the caller
     * or to removeEach's consumer.
     */
    private ContextInstanceHandle remove17() {
        ContextInstanceHandle i17 = instance17;
        if (i17 != null) {
            Lock l17 = lazyLock17();
            l17.lock();
            i17 = instance17;
            instance17 = null;
            l17.unlock();
        }
        return i17;
    }

    /**
     * Slot 18's removal under lock18; other slots stay untouched.
     */
    private ContextInstanceHandle remove18() {
        ContextInstanceHandle i18 = instance18;
        if (i18 != null) {
            Lock l18 = lazyLock18();
            l18.lock();
            i18 = instance18;
            instance18 = null;
            l18.unlock();
        }
        return i18;
    }

    /**
     * Slot 19, twentieth case: lazyLock19 is reached only after a non-null read, and by then
     * create19 has already installed the lock.
     */
    private ContextInstanceHandle remove19() {
        ContextInstanceHandle i19 = instance19;
        if (i19 != null) {
            Lock l19 = lazyLock19();
            l19.lock();
            i19 = instance19;
            instance19 = null;
            l19.unlock();
        }
        return i19;
    }

    /**
     * Removal for slot 20; the second read guards against a concurrent clear between the check and
     * the lock.
     */
    private ContextInstanceHandle remove20() {
        ContextInstanceHandle i20 = instance20;
        if (i20 != null) {
            Lock l20 = lazyLock20();
            l20.lock();
            i20 = instance20;
            instance20 = null;
            l20.unlock();
        }
        return i20;
    }

    /**
     * Slot 21: a removal blocked on lock21 waits through the whole supplier call of a concurrent
     * create21.
     */
    private ContextInstanceHandle remove21() {
        ContextInstanceHandle i21 = instance21;
        if (i21 != null) {
            Lock l21 = lazyLock21();
            l21.lock();
            i21 = instance21;
            instance21 = null;
            l21.unlock();
        }
        return i21;
    }

    /**
     * Slot 22's removal, reached from the twenty-third case.
     */
    private ContextInstanceHandle remove22() {
        ContextInstanceHandle i22 = instance22;
        if (i22 != null) {
            Lock l22 = lazyLock22();
            l22.lock();
            i22 = instance22;
            instance22 = null;
            l22.unlock();
        }
        return i22;
    }

    /**
     * Slot 23: after clearing, instance23 reads null until a create23 stores a new handle.
     */
    private ContextInstanceHandle remove23() {
        ContextInstanceHandle i23 = instance23;
        if (i23 != null) {
            Lock l23 = lazyLock23();
            l23.lock();
            i23 = instance23;
            instance23 = null;
            l23.unlock();
        }
        return i23;
    }

    /**
     * Removal for slot 24, returning its handle to remove or removeEach.
     */
    private ContextInstanceHandle remove24() {
        ContextInstanceHandle i24 = instance24;
        if (i24 != null) {
            Lock l24 = lazyLock24();
            l24.lock();
            i24 = instance24;
            instance24 = null;
            l24.unlock();
        }
        return i24;
    }

    /**
     * Slot 25, twenty-sixth case, cleared under lock25.
     */
    private ContextInstanceHandle remove25() {
        ContextInstanceHandle i25 = instance25;
        if (i25 != null) {
            Lock l25 = lazyLock25();
            l25.lock();
            i25 = instance25;
            instance25 = null;
            l25.unlock();
        }
        return i25;
    }

    /**
     * Slot 26's removal; the unlock is the last step, after the field is already null.
     */
    private ContextInstanceHandle remove26() {
        ContextInstanceHandle i26 = instance26;
        if (i26 != null) {
            Lock l26 = lazyLock26();
            l26.lock();
            i26 = instance26;
            instance26 = null;
            l26.unlock();
        }
        return i26;
    }

    /**
     * Slot 27: an empty slot costs one volatile read and no lock.
     */
    private ContextInstanceHandle remove27() {
        ContextInstanceHandle i27 = instance27;
        if (i27 != null) {
            Lock l27 = lazyLock27();
            l27.lock();
            i27 = instance27;
            instance27 = null;
            l27.unlock();
        }
        return i27;
    }

    /**
     * Removal for slot 28, the twenty-ninth case.
     */
    private ContextInstanceHandle remove28() {
        ContextInstanceHandle i28 = instance28;
        if (i28 != null) {
            Lock l28 = lazyLock28();
            l28.lock();
            i28 = instance28;
            instance28 = null;
            l28.unlock();
        }
        return i28;
    }

    /**
     * Slot 29: the handle returned is whatever instance29 held at the moment lock29 was acquired.
     */
    private ContextInstanceHandle remove29() {
        ContextInstanceHandle i29 = instance29;
        if (i29 != null) {
            Lock l29 = lazyLock29();
            l29.lock();
            i29 = instance29;
            instance29 = null;
            l29.unlock();
        }
        return i29;
    }

    /**
     * Slot 30's removal, paired with create30.
     */
    private ContextInstanceHandle remove30() {
        ContextInstanceHandle i30 = instance30;
        if (i30 != null) {
            Lock l30 = lazyLock30();
            l30.lock();
            i30 = instance30;
            instance30 = null;
            l30.unlock();
        }
        return i30;
    }

    /**
     * Slot 31, thirty-second case, cleared under lock31.
     */
    private ContextInstanceHandle remove31() {
        ContextInstanceHandle i31 = instance31;
        if (i31 != null) {
            Lock l31 = lazyLock31();
            l31.lock();
            i31 = instance31;
            instance31 = null;
            l31.unlock();
        }
        return i31;
    }

    /**
     * Removal for slot 32.
     */
    private ContextInstanceHandle remove32() {
        ContextInstanceHandle i32 = instance32;
        if (i32 != null) {
            Lock l32 = lazyLock32();
            l32.lock();
            i32 = instance32;
            instance32 = null;
            l32.unlock();
        }
        return i32;
    }

    /**
     * Slot 33, the last; removeEach calls this as its final removal, before any consumer callback.
     */
    private ContextInstanceHandle remove33() {
        ContextInstanceHandle i33 = instance33;
        if (i33 != null) {
            Lock l33 = lazyLock33();
            l33.lock();
            i33 = instance33;
            instance33 = null;
            l33.unlock();
        }
        return i33;
    }

    /**
     * Collects every non-null slot into a new HashSet without taking any lock. All thirty-four
     * fields are read first, each once, and the set is built afterwards. The result therefore
     * reflects one read per slot, but not a single moment across slots: a slot filled or cleared
     * between two reads may appear or be missing. With every slot empty the result is an empty
     * set, never null.
     */
    public Set getAllPresent() {
        // Each volatile field is read exactly once into a local, so the null check and the add
        // below see the same value.
        ContextInstanceHandle i0 = instance0;
        ContextInstanceHandle i1 = instance1;
        ContextInstanceHandle i2 = instance2;
        ContextInstanceHandle i3 = instance3;
        ContextInstanceHandle i4 = instance4;
        ContextInstanceHandle i5 = instance5;
        ContextInstanceHandle i6 = instance6;
        ContextInstanceHandle i7 = instance7;
        ContextInstanceHandle i8 = instance8;
        ContextInstanceHandle i9 = instance9;
        ContextInstanceHandle i10 = instance10;
        ContextInstanceHandle i11 = instance11;
        ContextInstanceHandle i12 = instance12;
        ContextInstanceHandle i13 = instance13;
        ContextInstanceHandle i14 = instance14;
        ContextInstanceHandle i15 = instance15;
        ContextInstanceHandle i16 = instance16;
        ContextInstanceHandle i17 = instance17;
        ContextInstanceHandle i18 = instance18;
        ContextInstanceHandle i19 = instance19;
        ContextInstanceHandle i20 = instance20;
        ContextInstanceHandle i21 = instance21;
        ContextInstanceHandle i22 = instance22;
        ContextInstanceHandle i23 = instance23;
        ContextInstanceHandle i24 = instance24;
        ContextInstanceHandle i25 = instance25;
        ContextInstanceHandle i26 = instance26;
        ContextInstanceHandle i27 = instance27;
        ContextInstanceHandle i28 = instance28;
        ContextInstanceHandle i29 = instance29;
        ContextInstanceHandle i30 = instance30;
        ContextInstanceHandle i31 = instance31;
        ContextInstanceHandle i32 = instance32;
        // Last of the snapshot reads; no field is read again after this point.
        ContextInstanceHandle i33 = instance33;

        // A fresh set on every call, so changing it has no effect on the slots; the same handle
        // object stored in two slots would appear in it only once.
        Set result = new HashSet();
        if (i0 != null) {
            result.add(i0);
        }
        if (i1 != null) {
            result.add(i1);
        }
        if (i2 != null) {
            result.add(i2);
        }
        if (i3 != null) {
            result.add(i3);
        }
        if (i4 != null) {
            result.add(i4);
        }
        if (i5 != null) {
            result.add(i5);
        }
        if (i6 != null) {
            result.add(i6);
        }
        if (i7 != null) {
            result.add(i7);
        }
        if (i8 != null) {
            result.add(i8);
        }
        if (i9 != null) {
            result.add(i9);
        }
        if (i10 != null) {
            result.add(i10);
        }
        if (i11 != null) {
            result.add(i11);
        }
        if (i12 != null) {
            result.add(i12);
        }
        if (i13 != null) {
            result.add(i13);
        }
        if (i14 != null) {
            result.add(i14);
        }
        if (i15 != null) {
            result.add(i15);
        }
        if (i16 != null) {
            result.add(i16);
        }
        if (i17 != null) {
            result.add(i17);
        }
        if (i18 != null) {
            result.add(i18);
        }
        if (i19 != null) {
            result.add(i19);
        }
        if (i20 != null) {
            result.add(i20);
        }
        if (i21 != null) {
            result.add(i21);
        }
        if (i22 != null) {
            result.add(i22);
        }
        if (i23 != null) {
            result.add(i23);
        }
        if (i24 != null) {
            result.add(i24);
        }
        if (i25 != null) {
            result.add(i25);
        }
        if (i26 != null) {
            result.add(i26);
        }
        if (i27 != null) {
            result.add(i27);
        }
        if (i28 != null) {
            result.add(i28);
        }
        if (i29 != null) {
            result.add(i29);
        }
        if (i30 != null) {
            result.add(i30);
        }
        if (i31 != null) {
            result.add(i31);
        }
        if (i32 != null) {
            result.add(i32);
        }
        if (i33 != null) {
            result.add(i33);
        }

        return result;
    }

    /**
     * Empties every slot first, in order 0 to 33, each through its removeN under that slot's lock,
     * and only then passes the non-null handles to the consumer in the same order. Because all
     * removals finish before any callback, a consumer that looks up a slot sees it empty, and one
     * that calls computeIfAbsent creates a new handle rather than finding the old one.
     */
    public void removeEach(Consumer consumer) {
        // Locks are taken one slot at a time and each is released before the next, so no two locks
        // are ever held together here.
        ContextInstanceHandle i0 = remove0();
        ContextInstanceHandle i1 = remove1();
        ContextInstanceHandle i2 = remove2();
        ContextInstanceHandle i3 = remove3();
        ContextInstanceHandle i4 = remove4();
        ContextInstanceHandle i5 = remove5();
        ContextInstanceHandle i6 = remove6();
        ContextInstanceHandle i7 = remove7();
        ContextInstanceHandle i8 = remove8();
        ContextInstanceHandle i9 = remove9();
        ContextInstanceHandle i10 = remove10();
        ContextInstanceHandle i11 = remove11();
        ContextInstanceHandle i12 = remove12();
        ContextInstanceHandle i13 = remove13();
        ContextInstanceHandle i14 = remove14();
        ContextInstanceHandle i15 = remove15();
        ContextInstanceHandle i16 = remove16();
        ContextInstanceHandle i17 = remove17();
        ContextInstanceHandle i18 = remove18();
        ContextInstanceHandle i19 = remove19();
        ContextInstanceHandle i20 = remove20();
        ContextInstanceHandle i21 = remove21();
        ContextInstanceHandle i22 = remove22();
        ContextInstanceHandle i23 = remove23();
        ContextInstanceHandle i24 = remove24();
        ContextInstanceHandle i25 = remove25();
        ContextInstanceHandle i26 = remove26();
        ContextInstanceHandle i27 = remove27();
        ContextInstanceHandle i28 = remove28();
        ContextInstanceHandle i29 = remove29();
        ContextInstanceHandle i30 = remove30();
        ContextInstanceHandle i31 = remove31();
        ContextInstanceHandle i32 = remove32();
        // Every slot has now been visited once; a handle stored by another thread after its slot
        // was removed stays in place and is not passed to the consumer.
        ContextInstanceHandle i33 = remove33();
        // With a null consumer the slots are still cleared, and the removed handles are simply
        // dropped.
        if (consumer != null) {
            if (i0 != null) {
                // If the consumer throws, later handles are not passed to it, yet they have
                // already been removed from their slots.
                consumer.accept(i0);
            }
            if (i1 != null) {
                consumer.accept(i1);
            }
            if (i2 != null) {
                consumer.accept(i2);
            }
            if (i3 != null) {
                consumer.accept(i3);
            }
            if (i4 != null) {
                consumer.accept(i4);
            }
            if (i5 != null) {
                consumer.accept(i5);
            }
            if (i6 != null) {
                consumer.accept(i6);
            }
            if (i7 != null) {
                consumer.accept(i7);
            }
            if (i8 != null) {
                consumer.accept(i8);
            }
            if (i9 != null) {
                consumer.accept(i9);
            }
            if (i10 != null) {
                consumer.accept(i10);
            }
            if (i11 != null) {
                consumer.accept(i11);
            }
            if (i12 != null) {
                consumer.accept(i12);
            }
            if (i13 != null) {
                consumer.accept(i13);
            }
            if (i14 != null) {
                consumer.accept(i14);
            }
            if (i15 != null) {
                consumer.accept(i15);
            }
            if (i16 != null) {
                consumer.accept(i16);
            }
            if (i17 != null) {
                consumer.accept(i17);
            }
            if (i18 != null) {
                consumer.accept(i18);
            }
            if (i19 != null) {
                consumer.accept(i19);
            }
            if (i20 != null) {
                consumer.accept(i20);
            }
            if (i21 != null) {
                consumer.accept(i21);
            }
            if (i22 != null) {
                consumer.accept(i22);
            }
            if (i23 != null) {
                consumer.accept(i23);
            }
            if (i24 != null) {
                consumer.accept(i24);
            }
            if (i25 != null) {
                consumer.accept(i25);
            }
            if (i26 != null) {
                consumer.accept(i26);
            }
            if (i27 != null) {
                consumer.accept(i27);
            }
            if (i28 != null) {
                consumer.accept(i28);
            }
            if (i29 != null) {
                consumer.accept(i29);
            }
            if (i30 != null) {
                consumer.accept(i30);
            }
            if (i31 != null) {
                consumer.accept(i31);
            }
            if (i32 != null) {
                consumer.accept(i32);
            }
            if (i33 != null) {
                // The last callback; nothing is returned, so removed handles reach the caller only
                // through the consumer.
                consumer.accept(i33);
            }
        }
    }
}
