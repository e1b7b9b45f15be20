// Stands for the Kotlin stdlib's ResultKt facade, which Kotlin source cannot name: throwOnFailure hands on to
// kotlin.ResultKt.throwOnFailure. The app's Java code calls kotlin.ResultKt itself.
package stdlib;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
