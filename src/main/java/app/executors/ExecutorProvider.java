/*
 * Resolves an Executor bound under one of four qualifier classes from an ImageSource and wraps it
 * in an ExecutorHolder. Each shared instance fixes a variant, and the variant picks the qualifier
 * that keys the lookup: 0 uses PrimaryQualifier, 1 SecondaryQualifier, 2 TertiaryQualifier, and
 * any other value QuaternaryQualifier. create is the Factory entry point and hands every call to
 * createHolder, so both methods give the same holder for a given variant.
 */
package app.executors;

import components.Factory;
import components.Qualified;

import dispatch.ExecutorHolder;

import image.ImageSource;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import qualifiers.PrimaryQualifier;
import qualifiers.QuaternaryQualifier;
import qualifiers.SecondaryQualifier;
import qualifiers.TertiaryQualifier;

public final class ExecutorProvider implements Factory {
    public static final ExecutorProvider PRIMARY = new ExecutorProvider(0);
    public static final ExecutorProvider SECONDARY = new ExecutorProvider(1);
    public static final ExecutorProvider TERTIARY = new ExecutorProvider(2);
    public static final ExecutorProvider QUATERNARY = new ExecutorProvider(3);
    /**
     * Set once in the constructor, so a provider always resolves the same key. Negative values and
     * values above 2 fall to the quaternary case.
     */
    public final int variant;

    public ExecutorProvider(int i) {
        this.variant = i;
    }

    /**
     * Builds a Qualified key from the chosen qualifier class and Executor.class and asks c for the
     * bound object. A null result fails the not-null check and throws, so the holder never
     * receives null.
     */
    public final ExecutorHolder createHolder(ImageSource c) {
        switch (this.variant) {
            case 0: {
                Object obj = c.get(new Qualified(PrimaryQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                // The cast throws if the object bound under this key is not an Executor.
                Executor executor = (Executor) obj;
                return new ExecutorHolder(executor);
            }
            case 1: {
                Object obj2 = c.get(new Qualified(SecondaryQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj2, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor2 = (Executor) obj2;
                return new ExecutorHolder(executor2);
            }
            case 2: {
                Object obj3 = c.get(new Qualified(TertiaryQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj3, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor3 = (Executor) obj3;
                return new ExecutorHolder(executor3);
            }
            default: {
                Object obj4 = c.get(new Qualified(QuaternaryQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(obj4, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                Executor executor4 = (Executor) obj4;
                return new ExecutorHolder(executor4);
            }
        }
    }

    @Override // components.Factory
    public final Object create(ImageSource c) {
        // All four branches make the same call, and createHolder does its own switch on variant.
        switch (this.variant) {
            case 0:
                return createHolder(c);
            case 1:
                return createHolder(c);
            case 2:
                return createHolder(c);
            default:
                return createHolder(c);
        }
    }
}
