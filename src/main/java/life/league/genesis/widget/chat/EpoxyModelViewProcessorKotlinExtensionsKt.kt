/*
 * Lets Kotlin code add chat models to an Epoxy ModelCollector with builder blocks. Each function
 * creates a fresh model, runs the caller's initializer on it, and only then adds it to the
 * collector, so the model's properties are set before the collector holds it.
 */
@file:JvmName("EpoxyModelViewProcessorKotlinExtensionsKt")

package life.league.genesis.widget.chat

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.agentTyping(modelInitializer: AgentTypingModelBuilder.() -> Unit): Unit {
    val model: AgentTypingModel_ = AgentTypingModel_()
    model.modelInitializer()
    add(model)
  }


inline fun ModelCollector.chatInput(modelInitializer: ChatInputModelBuilder.() -> Unit): Unit {
    val model: ChatInputModel_ = ChatInputModel_()
    model.modelInitializer()
    add(model)
  }


inline fun ModelCollector.chatMessage(modelInitializer: ChatMessageModelBuilder.() -> Unit): Unit {
    val model: ChatMessageModel_ = ChatMessageModel_()
    model.modelInitializer()
    add(model)
  }


inline fun ModelCollector.systemChatMessage(modelInitializer:
      SystemChatMessageModelBuilder.() -> Unit): Unit {
    val model: SystemChatMessageModel_ = SystemChatMessageModel_()
    model.modelInitializer()
    add(model)
  }
