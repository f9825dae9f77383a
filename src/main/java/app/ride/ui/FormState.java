/*
 * Holder of four state values created by P0.d_2.S with Q.f, whose starting contents depend on the
 * constructor argument. Argument 1 starts query as an empty string and both textInput and items as
 * false. Any other value starts them as an empty SurveyId, an empty SurveyCategory and an empty
 * list. selectedUri starts as null in both cases.
 */
package app.ride.ui;

import P0.Q;
import P0.e0_2;

import kotlin.collections.EmptyList;

import survey.SurveyCategory;
import survey.SurveyId;

import app.scaffold.AppScaffoldKt;

import android.net.Uri;

import java.util.List;

public final class FormState {
    public final e0_2 items;
    public final e0_2 query;
    public final e0_2 selectedUri;
    public final e0_2 textInput;

    public FormState(int i) {
        SurveyId surveyId;
        switch (i) {
            default:
                surveyId = new SurveyId("");
                Q composerKey = Q.f;
                this.query = P0.d_2.S(surveyId, composerKey);
                SurveyCategory surveyCategory = new SurveyCategory("");
                this.textInput = P0.d_2.S(surveyCategory, composerKey);
                this.items = P0.d_2.S(EmptyList.INSTANCE, composerKey);
                this.selectedUri = P0.d_2.S(null, composerKey);
                return;
            case 1:
                Q composerKey2 = Q.f;
                this.query = P0.d_2.S("", composerKey2);
                Boolean boolFalse = Boolean.FALSE;
                this.textInput = P0.d_2.S(boolFalse, composerKey2);
                this.items = P0.d_2.S(boolFalse, composerKey2);
                this.selectedUri = P0.d_2.S(null, composerKey2);
                return;
        }
    }

    /**
     * Casts the current items value to List; in the default layout it starts as an empty list.
     */
    public List getItems() {
        return (List) this.items.getValue();
    }

    public void onUriSelected(Uri uri) {
        // Stores the uri field of AppScaffoldKt.parseUri's result, not the Uri that was passed in.
        this.selectedUri.setValue(AppScaffoldKt.parseUri(uri).uri);
    }
}
