/*
 * Gives Epoxy model-building blocks a short call for each row widget. Each function makes a new
 * row model, runs the caller's builder block on it, and adds it to the receiving ModelCollector in
 * call order.
 */
package life.league.genesis.widget.row

import com.airbnb.epoxy.ModelCollector

/**
 * apply runs the block before add, so the collector only receives the model once the block has set
 * it up.
 */
fun ModelCollector.actionRow(modelInitializer: ActionRowModelBuilder.() -> kotlin.Unit) {
    add(ActionRowModel_().apply(modelInitializer))
}
    
fun ModelCollector.detailRow(modelInitializer: DetailRowModelBuilder.() -> kotlin.Unit) {
    add(DetailRowModel_().apply(modelInitializer))
}
    
fun ModelCollector.dualColumnRow(modelInitializer: DualColumnRowModelBuilder.() -> kotlin.Unit) {
    add(DualColumnRowModel_().apply(modelInitializer))
}
    
fun ModelCollector.editorialRow(modelInitializer: EditorialRowModelBuilder.() -> kotlin.Unit) {
    add(EditorialRowModel_().apply(modelInitializer))
}
    
/**
 * A new model is made per call, so two calls add two separate rows even with identical blocks.
 */
fun ModelCollector.expandableRow(modelInitializer: ExpandableRowModelBuilder.() -> kotlin.Unit) {
    add(ExpandableRowModel_().apply(modelInitializer))
}
    
fun ModelCollector.expandableStatusRow(modelInitializer: ExpandableStatusRowModelBuilder.() -> kotlin.Unit) {
    add(ExpandableStatusRowModel_().apply(modelInitializer))
}
    
fun ModelCollector.selectionRow(modelInitializer: SelectionRowModelBuilder.() -> kotlin.Unit) {
    add(SelectionRowModel_().apply(modelInitializer))
}
    
fun ModelCollector.statusButtonActionRow(modelInitializer: StatusButtonActionRowModelBuilder.() -> kotlin.Unit) {
    add(StatusButtonActionRowModel_().apply(modelInitializer))
}
    
fun ModelCollector.tableRow(modelInitializer: TableRowModelBuilder.() -> kotlin.Unit) {
    add(TableRowModel_().apply(modelInitializer))
}
    
/**
 * An empty block still adds a model with only its default values.
 */
fun ModelCollector.transactionRow(modelInitializer: TransactionRowModelBuilder.() -> kotlin.Unit) {
    add(TransactionRowModel_().apply(modelInitializer))
}
