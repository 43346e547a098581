/*
 * Pairs a class with a qualifier annotation type so the pair compares by value and can serve as a
 * map key. of() fills the qualifier with the nested DefaultQualifier marker for unqualified keys.
 */
package di.key;

import androidx.annotation.NonNull;

import java.lang.annotation.Annotation;

public final class TypeKey<T> {
    public final Class<? extends Annotation> annotationType;
    public final Class<T> type;

    public TypeKey(Class<? extends Annotation> annotationType, Class<T> type) {
        this.annotationType = annotationType;
        this.type = type;
    }

    @NonNull
    public static <T> TypeKey<T> of(Class<T> type) {
        return new TypeKey<T>(DefaultQualifier.class, type);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison rather than instanceof; since TypeKey is final, the two give the
        // same result.
        if (o != null && TypeKey.class == o.getClass()) {
            TypeKey<?> other = (TypeKey<?>) o;
            if (!type.equals(other.type)) {
                return false;
            }
            return annotationType.equals(other.annotationType);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = type.hashCode();
        // Uses the usual multiplier-31 combination of the same two fields that equals compares, so
        // equal keys hash alike.
        result = 31 * result + annotationType.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        Class<T> localType = type;
        Class<? extends Annotation> localAnnotationType = annotationType;
        // A default-qualified key prints as the bare class name, such as java.lang.String; any
        // other key prints as "@" plus the qualifier name, a space and the type name.
        if (localAnnotationType == DefaultQualifier.class) {
            return localType.getName();
        }
        return "@" + localAnnotationType.getName() + " " + localType.getName();
    }

    // Stands for a key that carries no qualifier annotation.
    public @interface DefaultQualifier {
    }
}
