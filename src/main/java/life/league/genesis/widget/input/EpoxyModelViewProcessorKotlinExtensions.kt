package life.league.genesis.widget.input

import com.airbnb.epoxy.ModelCollector

/**
 * This class provides Kotlin-friendly extensions for using models in this module.
 */

/**
 * A version of the builder method `CheckboxInputRowModel_#()` that enables a more Kotlin friendly syntax
 * where you can provide properties in a lambda and let [modelInitializer] execute it internally.
 * <p>
 * For example you can write
 * <pre>
 * checkboxInputRow {
 *   id(1L)
 *   someProperty("hello")
 * }
 * </pre>
 * <p>
 * instead of
 * <pre>
 * CheckboxInputRowModel_()
 *  .id(1L)
 *  .someProperty("hello")
 * </pre>
 */
inline fun ModelCollector.checkboxInputRow(modelInitializer: CheckboxInputRowModelBuilder.() -> Unit) {
  // Each call builds a fresh model, lets the lambda set its properties, then adds it, so the
  // lambda must set an id before the model is added.
  val model = CheckboxInputRowModel_()
  model.modelInitializer()
  add(model)
}


/**
 * A version of the builder method `DateInputRowModel_#()` that enables a more Kotlin friendly syntax
 * where you can provide properties in a lambda and let [modelInitializer] execute it internally.
 * <p>
 * For example you can write
 * <pre>
 * dateInputRow {
 *   id(1L)
 *   someProperty("hello")
 * }
 * </pre>
 * <p>
 * instead of
 * <pre>
 * DateInputRowModel_()
 *  .id(1L)
 *  .someProperty("hello")
 * </pre>
 */
inline fun ModelCollector.dateInputRow(modelInitializer: DateInputRowModelBuilder.() -> Unit) {
  // The model is added only after the lambda returns; if the lambda throws, nothing is added to
  // the collector.
  val model = DateInputRowModel_()
  model.modelInitializer()
  add(model)
}


/**
 * A version of the builder method `DropDownInputRowModel_#()` that enables a more Kotlin friendly syntax
 * where you can provide properties in a lambda and let [modelInitializer] execute it internally.
 * <p>
 * For example you can write
 * <pre>
 * dropDownInputRow {
 *   id(1L)
 *   someProperty("hello")
 * }
 * </pre>
 * <p>
 * instead of
 * <pre>
 * DropDownInputRowModel_()
 *  .id(1L)
 *  .someProperty("hello")
 * </pre>
 */
inline fun ModelCollector.dropDownInputRow(modelInitializer: DropDownInputRowModelBuilder.() -> Unit) {
  // Being inline, the lambda runs in place without a function object, and the model is added once
  // per call.
  val model = DropDownInputRowModel_()
  model.modelInitializer()
  add(model)
}


/**
 * A version of the builder method `MultipleSelectionInputRowModel_#()` that enables a more Kotlin friendly syntax
 * where you can provide properties in a lambda and let [modelInitializer] execute it internally.
 * <p>
 * For example you can write
 * <pre>
 * multipleSelectionInputRow {
 *   id(1L)
 *   someProperty("hello")
 * }
 * </pre>
 * <p>
 * instead of
 * <pre>
 * MultipleSelectionInputRowModel_()
 *  .id(1L)
 *  .someProperty("hello")
 * </pre>
 */
inline fun ModelCollector.multipleSelectionInputRow(modelInitializer: MultipleSelectionInputRowModelBuilder.() -> Unit) {
  // Calling this twice adds two separate models, so each call needs its own id.
  val model = MultipleSelectionInputRowModel_()
  model.modelInitializer()
  add(model)
}


/**
 * A version of the builder method `PhoneNumberInputRowModel_#()` that enables a more Kotlin friendly syntax
 * where you can provide properties in a lambda and let [modelInitializer] execute it internally.
 * <p>
 * For example you can write
 * <pre>
 * phoneNumberInputRow {
 *   id(1L)
 *   someProperty("hello")
 * }
 * </pre>
 * <p>
 * instead of
 * <pre>
 * PhoneNumberInputRowModel_()
 *  .id(1L)
 *  .someProperty("hello")
 * </pre>
 */
inline fun ModelCollector.phoneNumberInputRow(modelInitializer: PhoneNumberInputRowModelBuilder.() -> Unit) {
  // Properties left unset in the lambda keep the model's defaults when it is added.
  val model = PhoneNumberInputRowModel_()
  model.modelInitializer()
  add(model)
}


/**
 * A version of the builder method `TextInputRowModel_#()` that enables a more Kotlin friendly syntax
 * where you can provide properties in a lambda and let [modelInitializer] execute it internally.
 * <p>
 * For example you can write
 * <pre>
 * textInputRow {
 *   id(1L)
 *   someProperty("hello")
 * }
 * </pre>
 * <p>
 * instead of
 * <pre>
 * TextInputRowModel_()
 *  .id(1L)
 *  .someProperty("hello")
 * </pre>
 */
inline fun ModelCollector.textInputRow(modelInitializer: TextInputRowModelBuilder.() -> Unit) {
  // The order matters: the lambda configures the model before add hands it to the collector.
  val model = TextInputRowModel_()
  model.modelInitializer()
  add(model)
}
