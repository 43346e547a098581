package callbacks

import io.reactivex.functions.Consumer

/** RxJava's Consumer, of any value, under the name app.viewmodel4.FunctionAdapter implements. */
interface ErrorConsumer : Consumer<Any?>
