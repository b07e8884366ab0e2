package com.galdatec.qianghuo.model;

/**
 * 专题编辑 (SubjectVO.editor). No member is read by the app.
 */
public class EditorVO {
}
