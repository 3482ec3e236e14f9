package life.league.health.profile.builder

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.IdUtils
import java.util.Date
import life.league.core.util.Log
import life.league.genesis.widget.DropDown
import life.league.genesis.widget.HealthAssessmentIntroModel_
import life.league.genesis.widget.carousel.RevolvingCarousel
import life.league.genesis.widget.input.DropDownInputRow
import life.league.genesis.widget.question.DateQuestionModel_
import life.league.genesis.widget.question.DropDownQuestionModel_
import life.league.genesis.widget.question.InformationalSlideModel_
import life.league.genesis.widget.question.StackSelectQuestion
import life.league.genesis.widget.question.StackSelectQuestionModel_
import life.league.genesis.widget.question.TextQuestionModel_
import life.league.genesis.widget.question.ValueQuestion
import life.league.genesis.widget.question.ValueQuestionModel_
import life.league.health.R
import life.league.health.model.profile.Answers
import life.league.health.model.profile.InputUnit
import life.league.health.model.profile.Module
import life.league.health.model.profile.Question

/**
 * Turns the current module into Epoxy models, one per question plus optional intro and topic
 * slides, and sends answer edits to the presenter. Each question model's id is its question id, so
 * the index lookups below find models by hashing question ids rather than by searching positions.
 */
class BuilderController(val view: View) : EpoxyController(), Collection {
  /**
   * Every answer callback calls the presenter with a safe call, so edits made while this is null
   * are dropped and not queued.
   */
  override var presenter: Presenter? = null
  override var module: Module? = null
    set(value) {
      // Any assignment, including null, rebuilds the models; with null, buildModels adds nothing
      // and the list becomes empty.
      field = value
      requestModelBuild()
    }

  override fun getQuestionAtViewIndex(index: Int): Question? {
    // The position must exist in the adapter's current model list, and the result is null for the
    // intro or topic slide models because no question id hashes to their ids.
    val model = adapter.getModelAtPosition(index)
    // Epoxy hashes a string id with this same 64-bit function, so hashing the question id
    // reproduces the id the model was given.
    return module?.questions?.firstOrNull { IdUtils.hashString64Bit(it.id) == model.id() }
  }

  /**
   * Returns -1 when no model has the question's id, for example for an UNKNOWN question that was
   * only logged.
   */
  override fun getIndexOfQuestion(questionId: String): Int {
    return adapter.getModelById(IdUtils.hashString64Bit(questionId))?.let {
      adapter.getModelPosition(it)
    } ?: -1
  }

  override fun setQuestionAnswers(questionId: String, userAnswers: Answers?) {
    // first throws if no question in the module has this id; a match is changed in place, so the
    // rebuild reads the new answers from the same objects.
    module?.questions?.first { it.id == questionId }?.userAnswers = userAnswers
    requestModelBuild()
  }

  /**
   * Models are added in display order: intro, then either the module's flat questions or, per
   * topic, a slide followed by that topic's questions; view indexes depend on this order.
   */
  override fun buildModels() {
    module?.let { module ->
      val images =
          module.topics.map { topic -> RevolvingCarousel.CaptionedImage(topic.imageId, topic.name) }.toList()

      if (!module.hideIntroScreen) {
        // Paragraphs are split on a blank line: "A\n\nB\n\nC" gives "A" as description and "B" as
        // time length, and "C" is not shown; a description with no blank line sets only the
        // description text.
        val paragraphs = module.description.split("\n\n")
        HealthAssessmentIntroModel_()
            .id("intro")
            .headerText(R.string.welcome_start_building_health_profile)
            .apply {
              paragraphs.firstOrNull()?.let { descriptionText(it) }
              paragraphs.getOrNull(1)?.let { timeLengthText(it) }
            }
            .carouselCaptionedImages(images)
            .addTo(this)
      }

      // When topics exist, only each topic's own question list is built and module.questions is
      // not read.
      if (module.topics.isEmpty()) {
        buildQuestionModels(module.questions)
      } else {
        module.topics.forEach { topic ->
          if (!module.hideTopics) {
            InformationalSlideModel_().id(topic.id)
                .titleText(topic.name)
                .subtitleText(R.string.num_questions, topic.questions.size)
                .descriptionText(topic.description)
                .imageContentId(topic.imageId)
                .bottomSpacingRes(life.league.genesis.R.attr.spacing_one_and_half)
                .addTo(this)

            // Topic images are prefetched only when topic slides are shown.
            view.prefetchImage(topic.imageId)
          }
          buildQuestionModels(topic.questions)
        }
      }
    }
  }

  private fun buildQuestionModels(questions: List<Question>) {
    questions.forEach { question ->
      when (question.type) {
        Question.Type.MULTIPLE_CHOICE -> buildMultipleChoiceModel(question)
        Question.Type.MULTIPLE_SELECTION -> buildMultipleSelectionModel(question)
        Question.Type.DROPDOWN -> buildDropDownModel(question)
        Question.Type.INPUT_DATE -> buildDateInputModel(question)
        Question.Type.INPUT_NUMBER -> buildValueInputModel(question)
        Question.Type.INPUT_STRING -> buildStringInputModel(question)
        // No model is added, so later questions move up one position.
        Question.Type.UNKNOWN -> Log.e(TAG, "Unknown question type for question: $question")
      }
    }
  }

  private fun buildValueInputModel(question: Question) {
    // Units are only offered when the answer has a default unit
    val units = question.inputAnswer?.let { inputAnswer ->
      inputAnswer.defaultUnit?.let { defaultUnit ->
        ValueQuestion.Units(
            toValueUnit(defaultUnit), inputAnswer.unitOptions.map(::toValueUnit).toList())
      }
    }

    // The stored value goes through a string to a double and then to Int, so 72.6 shows as 72, and
    // a non-numeric string would throw. The unit shown is the available unit whose value equals
    // the stored unit type, or null if none matches.
    ValueQuestionModel_()
        .id(question.id)
        .headerText(question.text)
        .descriptionText(question.description)
        .placeholderText(question.inputAnswer?.placeholderText ?: "")
        .helpText(question.inputAnswer?.answerCaption ?: "")
        .captionText(question.answerTitle)
        .linkText(question.learnMoreTitle)
        .onLinkClick {
          view.showInfoDialog(
              question.text, question.learnMoreTitle, question.learnMoreContent
          )
        }
        .valueAndUnits(ValueQuestion.ValueAndUnits(
            question.userAnswers?.inputAnswer?.value?.toString()?.toDouble()?.toInt(),
            units?.availableUnits?.find { it.value == question.userAnswers?.inputAnswer?.valueUnitType },
            units
        ))
        .onValueChanged { value, selectedUnit ->
          val answerCopy = question.inputAnswer?.copy()
          // The copy is taken from the question's own input answer, not from the user's answer, so
          // its other fields come from the question; if the question has no input answer, the
          // presenter receives Answers with a null input answer.
          answerCopy?.value = value
          answerCopy?.valueUnitType = selectedUnit?.value
          presenter?.updateAnswer(
              question, Answers(inputAnswer = answerCopy))
        }
        .addTo(this)
  }

  /**
   * The option's value is the unit type, which is what valueUnitType is matched against and stored
   * as; the name is the label.
   */
  private fun toValueUnit(unit: InputUnit) =
      DropDown.Option(
          unit.type,
          unit.name
      )

  private fun buildDateInputModel(question: Question) {
    // A stored value that is not a Date gives null and shows no date.
    DateQuestionModel_()
        .id(question.id)
        .headerText(question.text)
        .descriptionText(question.description)
        .placeholderText(question.inputAnswer?.placeholderText ?: "")
        .captionText(question.answerTitle)
        .linkText(question.learnMoreTitle)
        .onLinkClick {
          view.showInfoDialog(
              question.text, question.learnMoreTitle, question.learnMoreContent
          )
        }
        .date(question.userAnswers?.inputAnswer?.value as? Date)
        .onDateChangedListener { newDate ->
          val answerCopy = question.inputAnswer?.copy()
          answerCopy?.value = newDate
          presenter?.updateAnswer(
              question, Answers(inputAnswer = answerCopy))
        }
        .addTo(this)
  }

  private fun buildStringInputModel(question: Question) {
    // A stored value that is not a String shows as empty text.
    TextQuestionModel_()
        .id(question.id)
        .headerText(question.text)
        .descriptionText(question.description)
        .placeholderText(question.inputAnswer?.placeholderText ?: "")
        .helpText(question.inputAnswer?.answerCaption ?: "")
        .captionText(question.answerTitle)
        .linkText(question.learnMoreTitle)
        .onLinkClick {
          view.showInfoDialog(
              question.text, question.learnMoreTitle, question.learnMoreContent
          )
        }
        .textValue(question.userAnswers?.inputAnswer?.value as? String ?: "")
        .onTextChanged { newText ->
          val answerCopy = question.inputAnswer?.copy()
          answerCopy?.value = newText
          presenter?.updateAnswer(
              question, Answers(inputAnswer = answerCopy))
        }
        .addTo(this)
  }

  private fun buildMultipleChoiceModel(question: Question) {
    // Options are built with false for clearing others and for text entry, so single-choice
    // answers never carry typed text. On change, the question's answers are filtered by the
    // selected ids, which keeps the question's order and drops ids it does not have.
    StackSelectQuestionModel_()
        .id(question.id)
        .headerText(question.text)
        .descriptionText(question.description)
        // single-choice mode
        .selectionMode(1)
        .linkText(question.learnMoreTitle)
        .onLinkClick {
          view.showInfoDialog(
              question.text, question.learnMoreTitle, question.learnMoreContent
          )
        }
        .options(question.multipleChoiceAnswers.map { answer ->
          StackSelectQuestion.Option(
              answer.id,
              answer.text,
              answer.description,
              false,
              false
          ).apply {
            // An option is selected when any of the user's multiple-choice answers has the same
            // id.
            selected =
                question.userAnswers?.multipleChoiceAnswers?.any { it.id == answer.id } ?: false
          }
        }.toList())
        .onSelectionChanged { update ->
          presenter?.updateAnswer(question, Answers(
              multipleChoiceAnswers = question.multipleChoiceAnswers.filter { update.any { option -> option.value ==  it.id } }
          ))
        }.addTo(this)
  }

  private fun buildDropDownModel(question: Question) {
    val options = question.dropDownAnswers.map { DropDown.Option(it.id, it.text) }.toList()
    // The preselected option is the first one whose id appears in the user's dropdown answers. On
    // change, the answers are filtered to the chosen id, which gives one answer, or an empty list
    // if the id is not found.
    DropDownQuestionModel_()
        .id(question.id)
        .headerText(question.text)
        .descriptionText(question.description)
        .captionText(question.answerTitle)
        .placeholderText(R.string.select_dots)
        .linkText(question.learnMoreTitle)
        .onLinkClick {
          view.showInfoDialog(
              question.text, question.learnMoreTitle, question.learnMoreContent
          )
        }
        .options(DropDownInputRow.Options(options = options, selectedOption = options.firstOrNull { opt -> question.userAnswers?.dropDownAnswers?.any { it.id == opt.value } == true }))
        .onSelectionChanged { selection ->
          presenter?.updateAnswer(question, Answers(dropDownAnswers = question.dropDownAnswers.filter { it.id == selection.value }))
        }
        .addTo(this)
  }

  private fun buildMultipleSelectionModel(question: Question) {
    StackSelectQuestionModel_()
        .id(question.id)
        .headerText(question.text)
        .descriptionText(question.description)
        // multi-select mode
        .selectionMode(2)
        .linkText(question.learnMoreTitle)
        .onLinkClick {
          view.showInfoDialog(
              question.text, question.learnMoreTitle, question.learnMoreContent
          )
        }
        .options(question.multipleSelectionAnswers.map { answer ->
          StackSelectQuestion.Option(answer.id, answer.text, answer.description, answer.doesClearOtherOptions, answer.isInputType).apply {
            // Selection state is rebuilt from the user's answers on each build.
            selected =
                question.userAnswers?.multipleSelectionAnswers?.any { it.id == answer.id } ?: false
          }
        }.toList())
        .onSelectionChanged { update ->
          val selectedOptions = update.mapNotNull { option ->
            try {
              // first throws when the view reports an option id that the question does not have.
              val multipleSelectionAnswer = question.multipleSelectionAnswers.first { it.id == option.value }
              if (multipleSelectionAnswer.isInputType) {
                // Input-type answers are copied before the typed text is set, so the question's
                // shared answer object is not changed; other answers are passed as the same
                // instances.
                multipleSelectionAnswer.copy().apply { value = option.textEntry }
              } else {
                multipleSelectionAnswer
              }
            } catch (e: Exception) {
              Log.e(TAG, "Error selecting option \$, list out of synch: ${question.multipleSelectionAnswers} ")
              // Leaving the whole lambda skips updateAnswer, so one bad option discards the entire
              // selection change and not just that option.
              return@onSelectionChanged
            }
          }
          presenter?.updateAnswer(question, Answers(
              multipleSelectionAnswers = selectedOptions.toMutableList()
          ))
        }.addTo(this)
  }

  companion object {
    /**
     * Used as the log tag for the unknown-type and selection errors above.
     */
    const val TAG = "BuilderCollection"
  }
}
