package com.zomato.zdatakit.restaurantModals;

import com.zomato.zdatakit.userModals.ReviewTranslationFeedbackResponse;
import com.zomato.zdatakit.userModals.ReviewTranslationResponse;

import java.io.Serializable;
import java.util.Map;

/**
 * The translation state of one review as its translation view shows it: the original and translated
 * text, the translations fetched so far (by language) and where the feedback on them stands. The view
 * writes its state back here so a rebound row shows the same state. Java-shaped, since its callers
 * use both property and setter syntax.
 */
public class TranslationData implements Serializable {

    // The review's id, sent with translation feedback.
    private String id;
    private String originalText;
    private String translatedText;
    private Map<String, ReviewTranslationResponse> translations;
    private ReviewTranslationFeedbackResponse reviewTranslationFeedbackResponse;
    private boolean showTranslatedReview;
    private boolean fetchingTranslation;
    private boolean sendingFeedback;
    private boolean feedbackGiven;
    private boolean showFeedbackButtons;
    private boolean showFeedbackResponse;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOriginalText() {
        return originalText;
    }

    public void setOriginalText(String originalText) {
        this.originalText = originalText;
    }

    public String getTranslatedText() {
        return translatedText;
    }

    public void setTranslatedText(String translatedText) {
        this.translatedText = translatedText;
    }

    public Map<String, ReviewTranslationResponse> getTranslations() {
        return translations;
    }

    public void setTranslations(Map<String, ReviewTranslationResponse> translations) {
        this.translations = translations;
    }

    public ReviewTranslationFeedbackResponse getReviewTranslationFeedbackResponse() {
        return reviewTranslationFeedbackResponse;
    }

    public void setReviewTranslationFeedbackResponse(ReviewTranslationFeedbackResponse response) {
        this.reviewTranslationFeedbackResponse = response;
    }

    public boolean getShowTranslatedReview() {
        return showTranslatedReview;
    }

    public void setShowTranslatedReview(boolean showTranslatedReview) {
        this.showTranslatedReview = showTranslatedReview;
    }

    public boolean getFetchingTranslation() {
        return fetchingTranslation;
    }

    public void setFetchingTranslation(boolean fetchingTranslation) {
        this.fetchingTranslation = fetchingTranslation;
    }

    public boolean getSendingFeedback() {
        return sendingFeedback;
    }

    public void setSendingFeedback(boolean sendingFeedback) {
        this.sendingFeedback = sendingFeedback;
    }

    public boolean getFeedbackGiven() {
        return feedbackGiven;
    }

    public void setFeedbackGiven(boolean feedbackGiven) {
        this.feedbackGiven = feedbackGiven;
    }

    public boolean getShowFeedbackButtons() {
        return showFeedbackButtons;
    }

    public void setShowFeedbackButtons(boolean showFeedbackButtons) {
        this.showFeedbackButtons = showFeedbackButtons;
    }

    public boolean getShowFeedbackResponse() {
        return showFeedbackResponse;
    }

    public void setShowFeedbackResponse(boolean showFeedbackResponse) {
        this.showFeedbackResponse = showFeedbackResponse;
    }
}
